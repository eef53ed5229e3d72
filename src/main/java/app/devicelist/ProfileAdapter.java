package app.devicelist;

import android.bluetooth.BluetoothDevice;

import java.util.List;

/**
 * Told which devices a Bluetooth profile proxy reports as connected.
 */
public interface ProfileAdapter {
    void updateConnectedDevices(List<BluetoothDevice> devices);
}
