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
    public final FragmentRef fragmentRef;
    public boolean enabled;
    public boolean handled;

    public ScanDeviceListener(Function0 fragmentRef) {
        this.fragmentRef = new FragmentRef(fragmentRef);
    }

    /** The fragment reference: get() (the name the bindings call) and invoke() both hand out the fragment. */
    public static final class FragmentRef implements Function0 {
        private final Function0 source;

        FragmentRef(Function0 source) {
            this.source = source;
        }

        public Object get() {
            return this.source.invoke();
        }

        @Override
        public Object invoke() {
            return get();
        }
    }

    public final void dispatch(NavDirections directions) {
        if (!this.enabled || this.handled) {
            return;
        }
        this.handled = true;
        Fragment fragment = (Fragment) this.fragmentRef.invoke();
        if (fragment != null) {
            NavHostFragment.findNavController(fragment).navigate(directions);
        }
    }

    /** The name the device list's tap handlers call dispatch by. */
    public final void onAction(NavDirections directions) {
        dispatch(directions);
    }

    /** dispatch under the name the scan screen's result handler calls it by. */
    public final void navigate(NavDirections directions) {
        dispatch(directions);
    }

    public final void navigate(int actionId) {
        this.handled = true;
        Fragment fragment = (Fragment) this.fragmentRef.invoke();
        if (fragment != null) {
            NavHostFragment.findNavController(fragment).navigate(actionId);
        }
    }
}
