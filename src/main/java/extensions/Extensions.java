package extensions;

import app.compat2.AndroidCompatUtils;
import app.theme.AppThemeOption;

/** The application's extension helpers: a log tag per object, applying a colour mode. */
public final class Extensions {
    private Extensions() {
    }

    /** The log tag of an object: its class's simple name. */
    public static String tag(Object owner) {
        return owner.getClass().getSimpleName();
    }

    /** Makes the colour mode the one in effect: stored, published and applied as the night mode. */
    public static void applyColorMode(AppThemeOption mode) {
        AndroidCompatUtils.setAppColorMode(mode);
    }
}
