package app.theme;

import androidx.lifecycle.D_2;

/**
 * The colour mode in effect. It is null until the stored mode is applied at start-up.
 */
public final class AppThemeStore {
    public static final D_2<AppThemeOption> colorMode = new D_2<>();
    public static final D_2<AppThemeOption> currentTheme = colorMode;
    public static final D_2<AppThemeOption> store = colorMode;
    public static final D_2<AppThemeOption> themeLiveData = colorMode;

    private AppThemeStore() {
    }
}
