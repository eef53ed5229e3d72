/*
 * Client-side Binder proxy whose two calls each send a binder, a string id, an int and a second
 * binder, then wrap the binder in the reply as a ServiceInterface.
 */
package app.compat2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.E_2;

import app.binder.ServiceInterface;
import app.binder.ServiceStub;

import app.parcel.ParcelUtil;

public final class CallbackProxy extends E_2 {

    public CallbackProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    /**
     * Arguments are written in the order the receiving side reads them, and transaction code 2
     * selects this call. The reply is recycled once its binder has been read.
     */
    public final ServiceInterface registerCallback(ServiceStub cast, String callbackId, int version, ServiceStub callback) throws RemoteException {
        Parcel data = f();
        ParcelUtil.writeBinder(data, cast);
        data.writeString(callbackId);
        data.writeInt(version);
        ParcelUtil.writeBinder(data, callback);
        Parcel reply = e(data, 2);
        ServiceInterface repositoryService = ServiceStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return repositoryService;
    }

    public final ServiceInterface unregisterCallback(ServiceStub instance, String callbackId, int version, ServiceStub callback) throws RemoteException {
        Parcel data = f();
        ParcelUtil.writeBinder(data, instance);
        data.writeString(callbackId);
        data.writeInt(version);
        ParcelUtil.writeBinder(data, callback);
        // Same layout as registerCallback, but sent as transaction code 3.
        Parcel reply = e(data, 3);
        ServiceInterface repositoryService = ServiceStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return repositoryService;
    }
}
