/*
 * Registers a caller's TaskSource with a RemoteServiceConnection and starts the call, all under
 * the owner's lock. The source joins pendingSources, gets a completion listener tied to the owner,
 * and activeCalls is incremented before connect runs the request. A count already above zero only
 * logs that a connection exists. Exceptions from execute fail the first source through
 * CallbackTask.
 */
package app.ipc;

import app.calls.ServiceCall;
import app.tasks.TaskSource;

import com.google.android.gms.internal.measurement.K1;

public final class ConnectTask extends CallbackTask {
  public ConnectTask(RemoteServiceConnection owner, TaskSource connected, TaskSource submitted, ServiceCall request) {
    super(connected);
    this.connectCallback = submitted;
    this.request = request;
    this.owner = owner;
  }

  public final RemoteServiceConnection owner;
  public final TaskSource connectCallback;
  public final ServiceCall request;

  @Override
  public final void execute() {
    synchronized (owner.lock) {
      owner.pendingSources.add(this.connectCallback);
      this.connectCallback.task.addCompletionListener(new K1(owner, 21, this.connectCallback));
      if (owner.activeCalls.getAndIncrement() > 0) {
        owner.logger.log("Already connected to the service.");
      }
      RemoteServiceConnection.connect(owner, this.request);
    }
  }
}
