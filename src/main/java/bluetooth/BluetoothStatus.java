package bluetooth;

import androidx.lifecycle.D_2;

import app.enable.BluetoothEnableRequest;

/** Whether Bluetooth is on: {@link BluetoothEnableRequest#result} (TRUE when on or turned on, FALSE when refused). */
public final class BluetoothStatus {
    public static final D_2 state = BluetoothEnableRequest.result;

    private BluetoothStatus() {
    }
}
