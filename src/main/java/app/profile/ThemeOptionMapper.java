package app.profile;

import app.theme.AppThemeOption;

/** The Kotlin companion of AppThemeOption: fromValue = the option stored as a night mode (null for none). */
public final class ThemeOptionMapper {
    public ThemeOptionMapper() {
    }

    public static AppThemeOption fromValue(Integer value) {
        return AppThemeOption.fromValue(value);
    }
}
