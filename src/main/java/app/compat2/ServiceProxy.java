/*
 * Client-side Binder proxy for four remote calls. Each call starts with a stub binder and a
 * string, then adds its own values. It passes the parcel and a transaction code to e, turns the
 * strong binder in the reply into a ServiceInterface, and recycles the reply after reading it. The
 * write order in each method is the layout the remote side reads, so reordering the writes breaks
 * the call.
 */
package app.compat2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.E_2;

import app.binder.ServiceInterface;
import app.binder.ServiceStub;

import app.parcel.ParcelUtil;

public final class ServiceProxy extends E_2 {

    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    /**
     * Sent as transaction code 2, with the layout binder, string, int.
     */
    public final ServiceInterface openService(ServiceStub serviceStub, String repositoryUrl, int codeOpen) throws RemoteException {
        Parcel data = f();
        ParcelUtil.writeBinder(data, serviceStub);
        data.writeString(repositoryUrl);
        data.writeInt(codeOpen);
        Parcel reply = e(data, 2);
        ServiceInterface repositoryService = ServiceStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return repositoryService;
    }

    public final ServiceInterface setSessionWithTimeout(ServiceStub authenticationServiceStub, String sessionId, boolean timeoutEnabled, long timeout) throws RemoteException {
        Parcel data = f();
        ParcelUtil.writeBinder(data, authenticationServiceStub);
        data.writeString(sessionId);
        // The boolean goes on the wire as an int, 1 for true and 0 for false, and the timeout
        // follows as a long. Sent as code 7.
        data.writeInt(timeoutEnabled ? 1 : 0);
        data.writeLong(timeout);
        Parcel reply = e(data, 7);
        ServiceInterface repositoryService = ServiceStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return repositoryService;
    }

    /**
     * timeoutEnabled is written as a raw int, followed by the callback binder. Sent as code 8.
     */
    public final ServiceInterface openServiceWithCallback(ServiceStub authenticationServiceStub, String sessionId, int timeoutEnabled, ServiceStub iCallback) throws RemoteException {
        Parcel data = f();
        ParcelUtil.writeBinder(data, authenticationServiceStub);
        data.writeString(sessionId);
        data.writeInt(timeoutEnabled);
        ParcelUtil.writeBinder(data, iCallback);
        Parcel reply = e(data, 8);
        ServiceInterface repositoryService = ServiceStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return repositoryService;
    }

    public final ServiceInterface getProvider(ServiceStub serviceStub, String packageName, int versionCode) throws RemoteException {
        Parcel data = f();
        ParcelUtil.writeBinder(data, serviceStub);
        data.writeString(packageName);
        data.writeInt(versionCode);
        // Transaction code 4, with the same binder, string, int layout as openService.
        Parcel reply = e(data, 4);
        ServiceInterface packageService = ServiceStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return packageService;
    }
}
