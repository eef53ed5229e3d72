package O;

import android.app.Activity;

import com.google.android.gms.internal.measurement.K1;

/**
 * androidx.core.splashscreen.SplashScreen.Impl31 (the splash screen of API 31 and up) under its shrunken
 * name. It hands on to the library like K1 does: SplashScreen.installSplashScreen picks Impl31 itself on
 * those API levels.
 */
public class c_2 extends K1 {
    public c_2(Activity activity) {
        super(activity);
    }
}
