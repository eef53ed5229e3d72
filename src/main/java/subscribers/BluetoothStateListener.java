package subscribers;

import component.Component;

import events.EventSource;

import protocol.ComponentType;

/**
 * Subscriber told when Bluetooth is switched on or off.
 */
public interface BluetoothStateListener extends EventSource {
    @Override
    default Component getComponent() {
        return ComponentType.BLUETOOTH;
    }

    void onBluetoothEnabled();

    void onBluetoothDisabled();
}
