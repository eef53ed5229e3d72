package sources;

import androidx.lifecycle.D_2;

import app.enable.BluetoothEnableRequest;

/** Whether Bluetooth is on, under the name the splash screen reads it by: {@link BluetoothEnableRequest#result}. */
public final class EnableSource {
    /** TRUE when Bluetooth is on or was turned on, FALSE when the user refused. */
    public static final D_2 enabled = BluetoothEnableRequest.result;

    private EnableSource() {
    }
}
