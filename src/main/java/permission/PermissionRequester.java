package permission;

import com.dalratix.hs.hpctrl.ui.MainActivity;

import status.ForegroundMonitor;

/**
 * The step after the Bluetooth permissions are granted: the check that Bluetooth is on
 * ({@link ForegroundMonitor#i}); when it is off, MainActivity's launcher (PermissionContract kind 0) asks the
 * system to enable it. The answer lands in app.enable.BluetoothEnableRequest.result.
 */
public final class PermissionRequester {
    public static final PermissionRequester INSTANCE = new PermissionRequester();

    private PermissionRequester() {
    }

    public final void requestPermissions(MainActivity activity) {
        ForegroundMonitor.instance.i(activity);
    }
}
