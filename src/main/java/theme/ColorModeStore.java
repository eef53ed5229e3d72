package theme;

import androidx.lifecycle.D_2;

import app.theme.AppThemeStore;

/** The colour mode in effect, under the name the application class reads it by (AppThemeStore.colorMode). */
public final class ColorModeStore {
    public static final D_2 current = AppThemeStore.colorMode;

    private ColorModeStore() {
    }
}
