package app.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import app.eq.EqPresetId;
import app.eq.EqSetting;
import app.eq.PresetSettings;
import app.preset.PresetStore;

import equalizer.BandLevels;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * Helpers for the model configurations, the EQ presets and Bluetooth.
 */
public final class ArrayUtilsKt {
    private static PresetStore store;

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

    /** bluetoothAdapter under the name the dashboard calls it by. */
    public static BluetoothAdapter getBluetoothAdapter(Context context) {
        return bluetoothAdapter(context);
    }

    /** remoteDevice under the name the dashboard calls it by. */
    public static BluetoothDevice getDeviceByAddress(BluetoothAdapter adapter, String address) {
        return remoteDevice(adapter, address);
    }

    /** presetStore under the name the dashboard's firmware alert calls it by. */
    public static PresetStore applicationContext() {
        return presetStore();
    }

    /** The app's preset store, made on first use. */
    public static synchronized PresetStore presetStore() {
        if (store == null) {
            store = new PresetStore();
        }
        return store;
    }

    /**
     * The EQ presets the EQ screen offers: the model's built-in presets (none for null), then the
     * two user presets as stored (or their defaults).
     */
    public static EqSetting[] toSettings(EqSetting[] builtIns) {
        int count = builtIns == null ? 0 : builtIns.length;
        EqSetting[] settings = new EqSetting[count + 2];
        for (int i = 0; i < count; i++) {
            settings[i] = builtIns[i];
        }
        PresetStore store = presetStore();
        settings[count] = userPreset(1, store.loadPreset("EQ_PRESET_USER1", PresetStore.defaultPresetOne()));
        settings[count + 1] = userPreset(2, store.loadPreset("EQ_PRESET_USER2", PresetStore.defaultPresetTwo()));
        return settings;
    }

    /** toSettings, under the name the user-preset save (PresetResultListener) calls it by. */
    public static EqSetting[] userPresets(EqSetting[] builtIns) {
        return toSettings(builtIns);
    }

    private static EqSetting userPreset(int number, Pair preset) {
        return new EqSetting(new PresetSettings(number), (String) preset.getFirst(), 0, (BandLevels) preset.getSecond());
    }
}
