package app.parcel;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbo;

/**
 * Play services' parcel helper (com.google.android.gms.internal.measurement.zzbo): writeBinder writes the
 * interface's binder, or null for a null interface.
 */
public final class ParcelUtil {
    private ParcelUtil() {
    }

    public static void writeBinder(Parcel data, IInterface value) {
        zzbo.zze(data, value);
    }
}
