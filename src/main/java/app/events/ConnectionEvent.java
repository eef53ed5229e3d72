package app.events;

import app.bluetooth3.Device;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * an event of a link (device, kind, status), as its kind 12 makes it. Only that kind, which nothing in the app constructs, uses this.
 */
public final class ConnectionEvent {
    public final Device device;
    public final int kind;
    public final BluetoothStatus status;

    public ConnectionEvent(Device device, int kind, BluetoothStatus status) {
        this.device = device;
        this.kind = kind;
        this.status = status;
    }
}
