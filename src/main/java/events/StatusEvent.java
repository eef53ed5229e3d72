package events;

import app.bluetooth3.ConnectionState;
import app.bluetooth3.Device;
import app.connection.DeviceEventListener;

import java.util.function.Consumer;

/**
 * A connection event delivered to DeviceEventListener subscribers. Kind 1 carries a state change
 * (value is a ConnectionState), kind 2 an error (value is a BluetoothStatus).
 */
public final class StatusEvent implements Consumer<Object> {
    public final Device device;
    public final int kind;
    public final Object value;

    public StatusEvent(Device device, int kind, Object value) {
        this.device = device;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void accept(Object subscriber) {
        DeviceEventListener listener = (DeviceEventListener) subscriber;
        if (kind == 2) {
            listener.onError(device, (com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus) value);
        } else {
            listener.onStateChanged(device, (ConnectionState) value);
        }
    }
}
