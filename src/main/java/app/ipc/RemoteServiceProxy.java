/*
 * Presents a raw IBinder as a RemoteService, returning that same binder from asBinder.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteServiceProxy implements RemoteService, IInterface {

  public final IBinder remote;

  public RemoteServiceProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }
}
