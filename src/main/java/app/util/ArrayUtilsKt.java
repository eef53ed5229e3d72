package app.util;

import app.numbers.UnsignedByte;
import app.result.ResultStatus;
import app.result.StatusResult;

import upgrade.ConfirmationRequest;
import upgrade.RequestType;

public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    /**
     * Whether an upgrade in progress is at the step where the device restarts and is connected to
     * again, so that losing the connection is expected. Null when there is no upgrade state.
     */
    public static Boolean isReconnecting(StatusResult upgrade) {
        if (upgrade == null) {
            return null;
        }
        if (upgrade.status != ResultStatus.IN_PROGRESS || !(upgrade.data instanceof ConfirmationRequest)) {
            return Boolean.FALSE;
        }
        RequestType type = ((ConfirmationRequest) upgrade.data).type;
        return type == RequestType.REBOOT || type == RequestType.RECONNECTING;
    }

    /** The device's Bluetooth adapter, or null when it has none. */
    public static android.bluetooth.BluetoothAdapter getBluetoothAdapter(android.content.Context context) {
        android.bluetooth.BluetoothManager manager =
                (android.bluetooth.BluetoothManager) context.getSystemService(android.content.Context.BLUETOOTH_SERVICE);
        return manager != null ? manager.getAdapter() : null;
    }

    /**
     * The value as an unsigned byte when it lies in 0..255, else null.
     */
    public static UnsignedByte toByteOrNull(int value) {
        return value >= 0 && value <= 0xFF ? new UnsignedByte((byte) value) : null;
    }
}
