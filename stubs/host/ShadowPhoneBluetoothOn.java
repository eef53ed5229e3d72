package host;

import android.bluetooth.BluetoothAdapter;

import org.robolectric.annotation.Implements;

/**
 * Stands in for the phone's Bluetooth as {@link ShadowPhoneBluetooth}, with Bluetooth on from the phone's start: the app
 * finds it on when it is created, before the test's steps run (the app's GAIA client reads the adapter's state once,
 * then, and reconnects to the earbuds only while it knows Bluetooth is on), where Robolectric's adapter starts off.
 */
@Implements(BluetoothAdapter.class)
public class ShadowPhoneBluetoothOn extends ShadowPhoneBluetooth {
    public ShadowPhoneBluetoothOn() {
        setState(BluetoothAdapter.STATE_ON);
    }
}
