/*
 * Version source whose zza reports the same fixed value for every context and name, and whose zzb
 * always reports 0.
 */
package app.compat2;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ConstantResult implements DynamiteModule.VersionPolicy.IVersions {

    public final int value;

    public ConstantResult(int value) {
        this.value = value;
    }

    @Override
    public int zza(Context context, String str) {
        return value;
    }

    @Override
    public int zzb(Context context, String str, boolean z) {
        return 0;
    }
}
