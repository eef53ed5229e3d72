package adapters;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Status bar look of the screens: each screen's theme says whether its status bar is light (dark
 * icons on a light background) and the screen applies that to the window it is shown in.
 * setCheckedId (a radio group's checked button, as the touch-function binding sets it) hands on to
 * databinding's RadioGroupBindingAdapter.setCheckedButton.
 */
public final class BindingAdapters {

    /**
     * The activity on screen: MainActivity sets it in onCreate and clears it in onDestroy. (Typed
     * Activity while MainActivity is left out of the build.)
     */
    public static android.app.Activity currentActivity;

    private BindingAdapters() {
    }

    public static void setCheckedId(android.widget.RadioGroup view, int id) {
        androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(view, id);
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

    /** As applyThemeFlag: light or dark status bar icons for the activity of fragment. */
    public static void setLightStatusBar(Fragment fragment, boolean light) {
        applyThemeFlag(fragment, light);
    }

    public static void setLightAppearance(Fragment fragment, boolean light) {
        applyThemeFlag(fragment, light);
    }

    public static void applyWindowAppearance(Window window, boolean light) {
        setLightStatusBar(window, light);
    }

    /** As applyThemeFlag (the names the splash and connect screens call it by). */
    public static void applyFlag(Fragment fragment, boolean light) {
        applyThemeFlag(fragment, light);
    }

    public static void setThemed(Fragment fragment, boolean light) {
        applyThemeFlag(fragment, light);
    }
}
