package storage;

import android.content.SharedPreferences;

import app.preset.PresetStore;

/**
 * Reads of the app's stored settings (the preferences behind PresetStore): isAnalyticsEnabled = whether the
 * user allowed sending analytics data ("SEND_ANALYTICS_DATA", the key the settings switch writes), or null while
 * the user has not chosen.
 */
public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    public static Boolean isAnalyticsEnabled() {
        SharedPreferences prefs = PresetStore.getInstance().prefs;
        return prefs.contains("SEND_ANALYTICS_DATA") ? Boolean.valueOf(prefs.getBoolean("SEND_ANALYTICS_DATA", false)) : null;
    }
}
