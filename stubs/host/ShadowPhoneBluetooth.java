package host;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothAdapter;

/**
 * Stands in for the phone's Bluetooth service behind BluetoothAdapter: as on a phone, an audio profile (A2DP) that
 * the host handed out stays available after the app closes its proxy, so a later search gets it again (Robolectric's
 * adapter forgets a profile once its proxy is closed). Bluetooth is on from the phone's start, so the app finds it on
 * when it is created, before the host's steps run (the app's GAIA client reads the adapter's state once, then), where
 * Robolectric's adapter starts off.
 */
@Implements(BluetoothAdapter.class)
public class ShadowPhoneBluetooth extends ShadowBluetoothAdapter {
    public ShadowPhoneBluetooth() {
        setState(BluetoothAdapter.STATE_ON);
    }

    @Implementation
    @Override
    protected void closeProfileProxy(int profile, BluetoothProfile proxy) {
        super.closeProfileProxy(profile, proxy);
        if (proxy != null) {
            setProfileProxy(profile, proxy);
        }
    }
}
