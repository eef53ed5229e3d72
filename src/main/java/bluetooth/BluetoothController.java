package bluetooth;

import app.enable.BluetoothEnableRequest;
import app.property.binding.DispatchRunnable;

import com.dalratix.hs.hpctrl.ui.MainActivity;

/**
 * Starts the check that Bluetooth is on (asking the user to turn it on through the activity when it is off);
 * the answer lands in {@link BluetoothStatus#state}.
 */
public final class BluetoothController {
    public static final BluetoothController instance = new BluetoothController();

    private BluetoothController() {
    }

    public final void enableBluetooth(MainActivity activity) {
        BluetoothEnableRequest.checkNow(new DispatchRunnable(23, activity));
    }
}
