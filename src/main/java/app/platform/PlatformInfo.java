package app.platform;

import android.os.Build;

/**
 * Facts about the Android platform the app runs on.
 */
public final class PlatformInfo {

    private PlatformInfo() {
    }

    /**
     * The API level of the running platform.
     */
    public static int currentValue() {
        return Build.VERSION.SDK_INT;
    }
}
