package statusbar;

import android.view.Window;

/** The renamer's name for {@link adapters.BindingAdapters} (the status bar look of a screen). */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setLightStatusBar(Window window, boolean light) {
        adapters.BindingAdapters.setLightStatusBar(window, light);
    }
}
