/*
 * Holds a remote IBinder and sends blocking transactions to it.
 */
package app.ipc2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements RemoteService, IInterface {
    public final IBinder remote;

    public RemoteServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Flag 0 makes the call block until the reply arrives, and readException rethrows any
     * exception the remote side wrote. The data parcel is always recycled. The reply is recycled
     * on failure and otherwise handed to the caller, who owns it.
     */
    public final Parcel transact(Parcel data, int method) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            remote.transact(method, data, reply, 0);

            reply.readException();
        } catch (final RuntimeException | RemoteException e) {

            reply.recycle();

            throw e;

        } finally {
            data.recycle();
        }

        return reply;
    }
}
