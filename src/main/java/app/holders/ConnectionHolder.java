package app.holders;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.ipc.CallbackTask;
import app.ipc.ConnectionTask;
import app.ipc.RemoteServiceConnection;

/**
 * The ServiceConnection of a RemoteServiceConnection: on connect it takes the service, links the death
 * watcher and runs the waiting calls; on disconnect ConnectionTask (kind 1) drops the service. Both run on
 * the connection's handler.
 */
public final class ConnectionHolder implements ServiceConnection {
    public final Object connection;

    public ConnectionHolder(RemoteServiceConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void onServiceConnected(ComponentName name, final IBinder binder) {
        final RemoteServiceConnection owner = (RemoteServiceConnection) connection;
        owner.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name);
        owner.post(new CallbackTask() {
            @Override
            public void execute() {
                owner.onBound(binder);
            }
        });
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        RemoteServiceConnection owner = (RemoteServiceConnection) connection;
        owner.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        owner.post(new ConnectionTask(1, this));
    }
}
