/*
 * Supplies the backing file for a preferences store as a Function0. It builds a file name from the
 * owning delegate's store name and the ".preferences_pb" string, combines it with "datastore/",
 * and resolves the result against the application's files directory.
 */
package app.datastore2;

import android.content.Context;

import i6.Function0;

import j6.Intrinsics;

import java.io.File;

/**
 * 設定ファイルの保存先 (filesDir 配下の datastore/) を返す.
 */
public final class PreferencesFileProvider extends j6.Lambda implements Function0 {
    public final Context context;
    public final PreferenceDataStoreDelegate storeHolder;

    public PreferencesFileProvider(Context context, PreferenceDataStoreDelegate storeHolder) {
        super(0);
        this.context = context;
        this.storeHolder = storeHolder;
    }

    @Override
    public final Object invoke() {
        final Context applicationContext = this.context;
        Intrinsics.d(applicationContext, "applicationContext");
        String name = storeHolder.name;
        Intrinsics.e(name, "name");
        // The name is read from the delegate at call time rather than copied in the constructor.
        String baseName = Intrinsics.h(".preferences_pb", name);
        Intrinsics.e(baseName, "fileName");
        Context ctx = applicationContext.getApplicationContext();
        return new File(ctx.getFilesDir(), Intrinsics.h(baseName, "datastore/"));
    }
}
