package app.connection;

import app.bluetooth3.ConnectionState;
import app.bluetooth3.Device;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;

import component.Component;

import events.EventSource;

import protocol.ComponentType;

/**
 * Subscriber of the connection events: state changes of a device and connection errors.
 */
public interface DeviceEventListener extends EventSource {
    @Override
    default Component getComponent() {
        return ComponentType.CONNECTION;
    }

    void onStateChanged(Device device, ConnectionState state);

    void onError(Device device, BluetoothStatus status);
}
