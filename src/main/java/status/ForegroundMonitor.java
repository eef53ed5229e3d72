package status;

import androidx.lifecycle.D_2;

import app.enable.BluetoothEnableRequest;

import com.dalratix.hs.hpctrl.ui.MainActivity;

/**
 * The Bluetooth enable check under the name MainActivity uses (the companion of
 * {@link BluetoothEnableRequest}): foregroundState is {@link BluetoothEnableRequest#result}, FALSE once the user
 * refuses to turn Bluetooth on (MainActivity exits then), TRUE when it is on (the splash screen reads it as
 * sources.EnableSource). Each resume with the permissions granted checks again.
 */
public final class ForegroundMonitor {
    public static final ForegroundMonitor instance = new ForegroundMonitor();
    public static final D_2 foregroundState = BluetoothEnableRequest.result;

    private ForegroundMonitor() {
    }

    /** Starts the check that Bluetooth is on (asking the user when it is off), unless one runs. */
    public final void i(MainActivity activity) {
        BluetoothEnableRequest.reporter.checkNow(activity);
    }
}
