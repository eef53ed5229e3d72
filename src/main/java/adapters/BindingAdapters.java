package adapters;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Status bar look of the screens: each screen's theme says whether its status bar is light (dark
 * icons on a light background) and the screen applies that to the window it is shown in.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** Light or dark status bar icons for window. */
    public static void setLightStatusBar(Window window, boolean light) {
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }

    /** Light or dark status bar icons for the activity of fragment; nothing while it is detached. */
    public static void applyThemeFlag(Fragment fragment, boolean light) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            setLightStatusBar(activity.getWindow(), light);
        }
    }
}
