package regions;

import android.content.SharedPreferences;

import app.preset.PresetStore;

/**
 * What the agreement screen reads from the app's preferences: whether the user agreement (EULA)
 * and the privacy policy were agreed to (an app version is stored at agreement), and the stored
 * choice about sending analytics data (null when none was made).
 */
public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    public static boolean isFirstRegion() {
        return prefs().getString("AGREE_EULA_APP_VERSION", null) != null;
    }

    public static boolean isSecondRegion() {
        return prefs().getString("AGREE_PRIVACY_POLICY_APP_VERSION", null) != null;
    }

    public static Boolean getRegionFlag() {
        SharedPreferences prefs = prefs();
        return prefs.contains("SEND_ANALYTICS_DATA") ? Boolean.valueOf(prefs.getBoolean("SEND_ANALYTICS_DATA", false)) : null;
    }

    private static SharedPreferences prefs() {
        return PresetStore.getInstance().prefs;
    }
}
