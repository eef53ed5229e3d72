package util;

import android.content.SharedPreferences;

import app.preset.PresetStore;

/**
 * The app's stored settings (the preferences behind PresetStore): getSettings().preferences.
 * setChecked (a check box's state, as the agreement binding sets it) hands on to databinding's
 * CompoundButtonBindingAdapter.setChecked.
 */
public final class CommonUtils {
    public final SharedPreferences preferences;

    private CommonUtils(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static void setChecked(android.widget.CompoundButton view, boolean checked) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    public static CommonUtils getSettings() {
        return new CommonUtils(PresetStore.getInstance().prefs);
    }
}
