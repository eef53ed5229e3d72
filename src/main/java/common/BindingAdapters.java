package common;

import androidx.fragment.app.Fragment;

/** Screen helpers of the connect screens (as {@link adapters.BindingAdapters}). */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /**
     * Gives the status bar of the fragment's activity dark icons on a light screen (lightStatusBar true) or
     * light icons on a dark one, as the screen's theme says (its isLightStatusBar attribute).
     */
    public static void applyThemeFlag(Fragment fragment, boolean lightStatusBar) {
        adapters.BindingAdapters.applyThemeFlag(fragment, lightStatusBar);
    }
}
