package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Play services' binder proxy base (com.google.android.gms.internal.measurement.zzbm) under its shrunken
 * name: f() = obtain a parcel with the interface token (zza), e(data, code) = transact and read the
 * reply's exception (zzb(code, data)). The third constructor argument is not used.
 */
public class E_2 extends zzbm {
    public E_2(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor);
    }

    public final Parcel f() {
        return zza();
    }

    public final Parcel e(Parcel data, int code) throws RemoteException {
        return zzb(code, data);
    }
}
