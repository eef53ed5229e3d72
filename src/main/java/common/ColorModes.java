package common;

import app.theme.AppThemeOption;

/** The colour modes by their stored value (AppThemeOption.fromValue). */
public final class ColorModes {
    private ColorModes() {
    }

    public static AppThemeOption fromValue(Integer value) {
        return AppThemeOption.fromValue(value);
    }
}
