package permission;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.dalratix.hs.hpctrl.ui.MainActivity;

/**
 * The step after the Bluetooth permissions are granted: when Bluetooth is off, MainActivity's
 * launcher (PermissionContract kind 0) asks the system to enable it; its answer goes to the
 * launcher's callback.
 */
public final class PermissionRequester {
    public static final PermissionRequester INSTANCE = new PermissionRequester();

    private PermissionRequester() {
    }

    public final void requestPermissions(MainActivity activity) {
        BluetoothManager manager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        if (adapter != null && !adapter.isEnabled()) {
            activity.permissionLauncher.launch(0);
        }
    }
}
