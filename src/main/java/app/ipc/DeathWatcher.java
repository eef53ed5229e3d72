/*
 * Reacts to the remote binder dying by failing outstanding work on the owning
 * RemoteServiceConnection. When no death listener is registered, each pending task's callback
 * fails with a RemoteException naming the service. The pending tasks are then cleared and pending
 * sources are released under the owner's lock. A registered listener leads to the exception below
 * instead.
 */
package app.ipc;

import android.os.IBinder;
import android.os.RemoteException;

import app.tasks.TaskSource;

import java.util.ArrayList;

public final class DeathWatcher implements IBinder.DeathRecipient {
  public final RemoteServiceConnection owner;

  public DeathWatcher(RemoteServiceConnection owner) {
    this.owner = owner;
  }

  @Override
  public final void binderDied() {
    RemoteServiceConnection phoneskyServiceConnection = this.owner;
    phoneskyServiceConnection.logger.log("reportBinderDeath");
    if (phoneskyServiceConnection.listenerRef.get() == null) {
      phoneskyServiceConnection.logger.log("%s : Binder has died.", phoneskyServiceConnection.serviceName);
      for (CallbackTask connectionTask : (ArrayList<CallbackTask>) phoneskyServiceConnection.pendingTasks) {
        String str = String.valueOf(phoneskyServiceConnection.serviceName);
        // Each task gets its own exception; tasks built without a callback are skipped.
        RemoteException remoteException = new RemoteException(str + " : Binder has died.");
        TaskSource callback = connectionTask.callback;
        if (callback != null) {
          callback.fail(remoteException);
        }
      }
      // The list is cleared only after every task has been failed, so a later death report finds
      // nothing to fail.
      phoneskyServiceConnection.pendingTasks.clear();
      synchronized (phoneskyServiceConnection.lock) {
        phoneskyServiceConnection.releasePendingSources();
      }
      return;
    }
    // A registered death listener is not of a supported type.
    throw new ClassCastException();
  }
}
