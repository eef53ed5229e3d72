package display;

import androidx.fragment.app.Fragment;

/** The renamer's name for {@link adapters.BindingAdapters} (the status bar look of a screen). */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void applyThemeFlag(Fragment fragment, boolean light) {
        adapters.BindingAdapters.applyThemeFlag(fragment, light);
    }
}
