package ui;

import androidx.fragment.app.Fragment;

/** Screen helpers of the EQ screen (as {@link adapters.BindingAdapters}) and the dashboard's jump to the connection-lost screen. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Navigates from the fragment along the directions (the dashboard's action to the connection-lost screen). */
    public static void notifyConnectLost(Fragment fragment, androidx.navigation.NavDirections directions) {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(directions);
    }

    /** Gives the status bar dark icons on a light screen (lightStatusBar true), light ones on a dark screen. */
    public static void setNightMode(Fragment fragment, boolean lightStatusBar) {
        adapters.BindingAdapters.applyThemeFlag(fragment, lightStatusBar);
    }
}
