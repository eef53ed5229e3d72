/*
 * Ends connection use on a RemoteServiceConnection, selected by kind. Kind 0 releases one active
 * call and unbinds from the service once no calls remain. Any other kind treats target as a
 * ConnectionHolder, unlinks the owner's death recipient and clears its service and bound flag. The
 * no-argument super call leaves no callback, so exceptions from either branch are dropped by
 * CallbackTask.
 */
package app.ipc;

import app.holders.ConnectionHolder;

public final class ConnectionTask extends CallbackTask {
  public ConnectionTask(int kind, Object target) {
    super();
    this.kind = kind;
    this.target = target;
  }

  public final int kind;
  public final Object target;

  @Override
  public final void execute() {
    switch (kind) {
      default -> {
        ConnectionHolder holder = ((ConnectionHolder) target);
        RemoteServiceConnection owner = ((RemoteServiceConnection) holder.connection);
        owner.logger.log("unlinkToDeath");
        owner.service.asBinder().unlinkToDeath(owner.deathRecipient, 0);
        owner = ((RemoteServiceConnection) holder.connection);
        owner.service = null;
        owner.bound = false;
        return;
      }
      case 0 -> {
        synchronized (((RemoteServiceConnection) target).lock) {
          // The count is decremented only when positive. A count of 2 drops to 1 and the
          // connection stays open; 1 drops to 0 and the teardown runs. A count already at 0 also
          // tears down without going negative.
          if (((RemoteServiceConnection) target).activeCalls.get() <= 0 || ((RemoteServiceConnection) target).activeCalls.decrementAndGet() <= 0) {
            // Unbinding happens only when a service is held, but pending sources are released
            // whenever the count reaches zero.
            if (((RemoteServiceConnection) target).service != null) {
              ((RemoteServiceConnection) target).logger.log("Unbind from service.");
              ((RemoteServiceConnection) target).context.unbindService(((RemoteServiceConnection) target).serviceConnection);
              ((RemoteServiceConnection) target).bound = false;
              ((RemoteServiceConnection) target).service = null;
              ((RemoteServiceConnection) target).serviceConnection = null;
            }
            ((RemoteServiceConnection) target).releasePendingSources();
          } else {
            ((RemoteServiceConnection) target).logger.log("Leaving the connection open for other ongoing calls.");
          }
        }
      }
    }
  }
}
