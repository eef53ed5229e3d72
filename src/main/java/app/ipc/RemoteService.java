package app.ipc;

import android.os.IInterface;

/**
 * The remote service that RemoteServiceConnection binds to: RemoteServiceProxy on the caller's side,
 * ServiceStub on the service's side.
 */
public interface RemoteService extends IInterface {
}
