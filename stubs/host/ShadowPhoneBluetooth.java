// Stand-in for the phone's Bluetooth adapter: Bluetooth is on from the phone's start, so the app finds it on when it is
// created (before the host's steps run; the app's GAIA client reads the adapter's state once, then), where Robolectric's
// adapter starts off. Otherwise it is Robolectric's adapter.
package host;

import android.bluetooth.BluetoothAdapter;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothAdapter;

@Implements(BluetoothAdapter.class)
public class ShadowPhoneBluetooth extends ShadowBluetoothAdapter {
    public ShadowPhoneBluetooth() {
        setState(BluetoothAdapter.STATE_ON);
    }
}
