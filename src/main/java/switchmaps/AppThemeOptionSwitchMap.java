package switchmaps;

import app.theme.AppThemeOption;

/**
 * The compiler's switch map for a when over {@link AppThemeOption}: the case number of each option by
 * its ordinal (Auto 1, Dark 2, Light 3; 0 for none).
 */
public final class AppThemeOptionSwitchMap {
    public static final int[] $SwitchMap$theme$AppThemeOption;

    static {
        int[] map = new int[AppThemeOption.values().length];
        map[AppThemeOption.Auto.ordinal()] = 1;
        map[AppThemeOption.Dark.ordinal()] = 2;
        map[AppThemeOption.Light.ordinal()] = 3;
        $SwitchMap$theme$AppThemeOption = map;
    }

    private AppThemeOptionSwitchMap() {
    }
}
