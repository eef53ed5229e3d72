package status;

import androidx.lifecycle.D_2;

import com.dalratix.hs.hpctrl.ui.MainActivity;

import permission.PermissionRequester;

/**
 * Whether the app may stay in the foreground: FALSE once the user refuses to turn Bluetooth on,
 * and MainActivity exits then. Each resume with the permissions granted asks again while
 * Bluetooth is off.
 */
public final class ForegroundMonitor {
    public static final ForegroundMonitor instance = new ForegroundMonitor();
    public static final D_2 foregroundState = new D_2();

    private ForegroundMonitor() {
    }

    public final void i(MainActivity activity) {
        PermissionRequester.INSTANCE.requestPermissions(activity);
    }
}
