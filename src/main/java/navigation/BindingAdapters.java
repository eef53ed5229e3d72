package navigation;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Pair;

/**
 * androidx.core.os.BundleKt's bundleOf (the fragment results' bundles), under the names the callers
 * use: bundleOf and mapOf; and a fragment's NavController.navigate by action id (navigateToAction) or
 * by directions (navigateWithDirections).
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static Bundle bundleOf(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static Bundle mapOf(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static void navigateToAction(Fragment fragment, int actionId) {
        NavHostFragment.findNavController(fragment).navigate(actionId);
    }

    public static void navigateWithDirections(Fragment fragment, NavDirections directions) {
        NavHostFragment.findNavController(fragment).navigate(directions);
    }
}
