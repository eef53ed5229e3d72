package app.theme;

/**
 * The colour mode the user picks in the settings. nightMode is the AppCompatDelegate night mode
 * it applies and the value stored under "APP_COLOR_MODE".
 */
public enum AppThemeOption {
    Light(1),
    Dark(2),
    Auto(-1);

    /** The Kotlin companion, under the name the theme dialog reads it by. */
    public static final app.profile.ThemeOptionMapper mapper = new app.profile.ThemeOptionMapper();

    public final int nightMode;

    AppThemeOption(int nightMode) {
        this.nightMode = nightMode;
    }

    /**
     * The option stored as the given night mode, or null for null or an unknown value.
     */
    public static AppThemeOption fromValue(Integer value) {
        if (value == null) {
            return null;
        }
        for (AppThemeOption option : values()) {
            if (option.nightMode == value) {
                return option;
            }
        }
        return null;
    }
}
