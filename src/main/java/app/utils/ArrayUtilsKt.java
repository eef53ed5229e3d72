package app.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import app.eq.EqPresetId;
import app.eq.EqSetting;

import equalizer.BandLevels;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Helpers for the model configurations, the EQ presets and Bluetooth.
 */
public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    /** A built-in EQ preset with its shown name, icon and one gain per band of BandLevels.bands. */
    public static EqSetting createEqSetting(EqPresetId id, String name, int iconResId, Integer[] gains) {
        Map levels = new LinkedHashMap();
        for (int i = 0; i < gains.length; i++) {
            levels.put(BandLevels.bands[i], gains[i]);
        }
        return new EqSetting(id, name, iconResId, new BandLevels(levels));
    }

    /** The device's Bluetooth adapter, or null when it has none. */
    public static BluetoothAdapter bluetoothAdapter(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    /** The remote device with the given Bluetooth address. */
    public static BluetoothDevice remoteDevice(BluetoothAdapter adapter, String address) {
        return adapter.getRemoteDevice(address);
    }
}
