package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** Navigation helpers that the bindings call: navigate(fragment, actionId) goes through the fragment's NavController. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void navigate(Fragment fragment, int actionId) {
        NavHostFragment.findNavController(fragment).navigate(actionId);
    }
}
