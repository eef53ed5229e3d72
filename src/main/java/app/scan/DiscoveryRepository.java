package app.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.D_2;

import app.bluetooth.ConnectionError;
import app.discovery.PairedDeviceInfo;
import app.result.ResultStatus;
import app.result.StatusResult;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.DeviceType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds the Bluetooth devices of one kind: those connected for audio, or those paired with the
 * phone. Each kind has its own result: in progress, then the list of devices found, or the reason
 * it failed (a {@link ConnectionError}: the scan screen reports these as the search's failure reasons).
 */
public final class DiscoveryRepository {
    public final Map<DeviceType, D_2<StatusResult>> results = new ConcurrentHashMap<>();

    public final D_2<StatusResult> getResults(DeviceType type) {
        return results.computeIfAbsent(type, key -> new D_2<>());
    }

    public final void startDiscovery(Context context, DeviceType type) {
        D_2<StatusResult> result = getResults(type);
        result.setValue(StatusResult.inProgress(null));
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        if (adapter == null || !adapter.isEnabled()) {
            result.setValue(new StatusResult((Object) null, ConnectionError.NO_BLUETOOTH));
            return;
        }
        try {
            if (type == DeviceType.PAIRED) {
                result.setValue(StatusResult.success(toInfo(adapter.getBondedDevices(), type)));
            } else if (type != DeviceType.CONNECTED || !adapter.getProfileProxy(context, new ConnectedDevices(adapter, result), BluetoothProfile.A2DP)) {
                result.setValue(new StatusResult((Object) null, ConnectionError.DISCOVERY_FAILED));
            }
        } catch (SecurityException e) {
            result.setValue(new StatusResult((Object) null, ConnectionError.NO_PERMISSIONS));
        }
    }

    /**
     * The devices of the last successful result, as a list that may be changed; empty when there
     * is none.
     */
    public static List getList(LiveData liveData) {
        StatusResult result = (StatusResult) liveData.getValue();
        if (result != null && result.status == ResultStatus.SUCCESS && result.data instanceof Collection) {
            return new ArrayList((Collection) result.data);
        }
        return new ArrayList();
    }

    /**
     * Classic and dual-mode devices only; low-energy-only and unknown ones are not headsets.
     */
    static ArrayList<PairedDeviceInfo> toInfo(Collection<BluetoothDevice> devices, DeviceType type) {
        ArrayList<PairedDeviceInfo> found = new ArrayList<>();
        if (devices == null) {
            return found;
        }
        for (BluetoothDevice device : devices) {
            int deviceType = device.getType();
            if (deviceType == BluetoothDevice.DEVICE_TYPE_CLASSIC || deviceType == BluetoothDevice.DEVICE_TYPE_DUAL) {
                String alias = Build.VERSION.SDK_INT >= 30 ? device.getAlias() : "";
                found.add(new PairedDeviceInfo(device.getName(), alias, device.getAddress(), type));
            }
        }
        return found;
    }

    /** Reads the audio devices connected now, then lets go of the profile. */
    static final class ConnectedDevices implements BluetoothProfile.ServiceListener {
        final BluetoothAdapter adapter;
        final D_2<StatusResult> result;

        ConnectedDevices(BluetoothAdapter adapter, D_2<StatusResult> result) {
            this.adapter = adapter;
            this.result = result;
        }

        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            try {
                result.postValue(StatusResult.success(toInfo(proxy.getConnectedDevices(), DeviceType.CONNECTED)));
            } catch (SecurityException e) {
                result.postValue(new StatusResult((Object) null, ConnectionError.NO_PERMISSIONS));
            } finally {
                adapter.closeProfileProxy(profile, proxy);
            }
        }

        @Override
        public void onServiceDisconnected(int profile) {
        }
    }
}
