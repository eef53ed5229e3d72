package app.compat2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

/**
 * Each call writes its arguments into the parcel in a fixed order: binder, string, then number
 * fields. The receiving side reads them in that order, so reordering them breaks the call.
 */
public final class ServiceProxy extends zza {

    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str);
    }

    public final IObjectWrapper openService(IObjectWrapper serviceStub, String repositoryUrl, int codeOpen) throws RemoteException {
        Parcel data = zza();
        zzc.zzf(data, serviceStub);
        data.writeString(repositoryUrl);
        data.writeInt(codeOpen);
        // The reply is expected to carry one strong binder, which is wrapped as a
        // ServiceInterface.
        Parcel reply = zzB(2, data);
        IObjectWrapper repositoryService = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return repositoryService;
    }

    public final IObjectWrapper setSessionWithTimeout(IObjectWrapper authenticationServiceStub, String sessionId, boolean timeoutEnabled, long timeout) throws RemoteException {
        Parcel data = zza();
        zzc.zzf(data, authenticationServiceStub);
        data.writeString(sessionId);
        // The boolean is written as an int, 1 for true and 0 for false.
        data.writeInt(timeoutEnabled ? 1 : 0);
        // The timeout follows the flag as a 64-bit long; both must stay in this order.
        data.writeLong(timeout);
        Parcel reply = zzB(7, data);
        IObjectWrapper repositoryService = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return repositoryService;
    }

    public final IObjectWrapper openServiceWithCallback(IObjectWrapper authenticationServiceStub, String sessionId, int timeoutEnabled, IObjectWrapper iCallback) throws RemoteException {
        Parcel data = zza();
        zzc.zzf(data, authenticationServiceStub);
        data.writeString(sessionId);
        data.writeInt(timeoutEnabled);
        // The callback binder goes last, after the int, unlike the other methods, which end on a
        // number.
        zzc.zzf(data, iCallback);
        Parcel reply = zzB(8, data);
        IObjectWrapper repositoryService = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return repositoryService;
    }

    public final IObjectWrapper getProvider(IObjectWrapper serviceStub, String packageName, int versionCode) throws RemoteException {
        Parcel data = zza();
        zzc.zzf(data, serviceStub);
        data.writeString(packageName);
        data.writeInt(versionCode);
        Parcel reply = zzB(4, data);
        IObjectWrapper packageService = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return packageService;
    }
}
