package util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import app.preset.PresetStore;

/** The application's helpers: its preference store, the phone's Bluetooth adapter, the analytics consent. */
public final class SystemUtils {
    private SystemUtils() {
    }

    public static PresetStore preferenceStore() {
        return PresetStore.getInstance();
    }

    /** The phone's Bluetooth adapter, or null without Bluetooth. */
    public static BluetoothAdapter bluetoothAdapter(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null ? manager.getAdapter() : null;
    }

    /** Whether the user allowed sending analytics data; null while the user has not chosen. */
    public static Boolean isAnalyticsEnabled() {
        return storage.ArrayUtilsKt.isAnalyticsEnabled();
    }
}
