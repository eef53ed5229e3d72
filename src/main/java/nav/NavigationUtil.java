package nav;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** Navigation from a screen's fragment: navigate runs the action actionId; nothing without a fragment. */
public final class NavigationUtil {
    private NavigationUtil() {
    }

    public static void navigate(Fragment fragment, int actionId) {
        if (fragment != null) {
            NavHostFragment.findNavController(fragment).navigate(actionId);
        }
    }
}
