package host;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothAdapter;

/**
 * Stands in for the phone's Bluetooth service behind BluetoothAdapter: as on a phone, an audio profile (A2DP) that
 * the host handed out stays available after the app closes its proxy, so a later search gets it again (Robolectric's
 * adapter forgets a profile once its proxy is closed).
 */
@Implements(BluetoothAdapter.class)
public class ShadowPhoneBluetooth extends ShadowBluetoothAdapter {
    @Implementation
    @Override
    protected void closeProfileProxy(int profile, BluetoothProfile proxy) {
        super.closeProfileProxy(profile, proxy);
        if (proxy != null) {
            setProfileProxy(profile, proxy);
        }
    }
}
