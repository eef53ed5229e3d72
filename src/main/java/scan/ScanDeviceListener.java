package scan;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;

/**
 * Leads a connect screen on to its next screen at most once. The fragment reference hands out the
 * screen's fragment; enabled is set while the screen is resumed, handled once it has navigated.
 */
public final class ScanDeviceListener {
    public final Function0 fragmentRef;
    public boolean enabled;
    public boolean handled;

    public ScanDeviceListener(Function0 fragmentRef) {
        this.fragmentRef = fragmentRef;
    }

    public final void dispatch(NavDirections directions) {
        this.handled = true;
        Fragment fragment = (Fragment) this.fragmentRef.invoke();
        if (fragment != null) {
            NavHostFragment.findNavController(fragment).navigate(directions);
        }
    }

    public final void navigate(int actionId) {
        this.handled = true;
        Fragment fragment = (Fragment) this.fragmentRef.invoke();
        if (fragment != null) {
            NavHostFragment.findNavController(fragment).navigate(actionId);
        }
    }
}
