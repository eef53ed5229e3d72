package app.compat2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

/**
 * registerCallback and unregisterCallback write the same four fields in the same order.
 */
public final class CallbackProxy extends zza {

    public CallbackProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str);
    }

    public final IObjectWrapper registerCallback(IObjectWrapper cast, String callbackId, int version, IObjectWrapper callback) throws RemoteException {
        Parcel data = zza();
        zzc.zzf(data, cast);
        data.writeString(callbackId);
        data.writeInt(version);
        zzc.zzf(data, callback);
        Parcel reply = zzB(2, data);
        IObjectWrapper repositoryService = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return repositoryService;
    }

    public final IObjectWrapper unregisterCallback(IObjectWrapper instance, String callbackId, int version, IObjectWrapper callback) throws RemoteException {
        Parcel data = zza();
        zzc.zzf(data, instance);
        data.writeString(callbackId);
        data.writeInt(version);
        zzc.zzf(data, callback);
        // The only difference from registerCallback is the number passed here, 3 instead of 2.
        Parcel reply = zzB(3, data);
        IObjectWrapper repositoryService = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return repositoryService;
    }
}
