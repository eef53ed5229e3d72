/*
 * Receives Bluetooth profile proxy connections. For the matching profile type it stores the proxy
 * in its ProfileConnection, collects the currently connected devices through DeviceListCollector
 * into a new list, and passes that list to the callback's target as a ProfileAdapter.
 */
package app.bluetooth4;

import app.consumers.DeviceListCollector;
import app.devicelist.ProfileAdapter;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProfileServiceListener implements BluetoothProfile.ServiceListener {
    public final ProfileConnection holder;

    public ProfileServiceListener(ProfileConnection holder) {
        this.holder = holder;
    }

    @Override
    public final void onServiceConnected(int profile, BluetoothProfile bluetoothProfile) {
        ProfileConnection conn = this.holder;
        // Connections for other profile types are ignored, so the stored proxy and the adapter
        // stay unchanged.
        if (profile != conn.profileType) {
            return;
        }
        conn.profile = bluetoothProfile;
        // A null proxy, or a null or empty device list, still yields a fresh empty list, so the
        // adapter always receives a non-null list.
        List<BluetoothDevice> list = (bluetoothProfile == null)
                ? Collections.emptyList()
                : bluetoothProfile.getConnectedDevices();
        ArrayList<BluetoothDevice> filtered = null;
        if (list != null && !list.isEmpty()) {
            filtered = new ArrayList<>();
            list.forEach(new DeviceListCollector(filtered, 3));
        } else {
            filtered = new ArrayList<>();
        }
        ((ProfileAdapter) conn.callback.target).updateConnectedDevices(filtered);
    }

    /**
     * Disconnection does nothing; the stored proxy is left in place.
     */
    @Override
    public final void onServiceDisconnected(int i) {
    }
}
