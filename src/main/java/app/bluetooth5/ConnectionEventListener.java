/*
 * Keeps the manager's bluetoothEnabled flag in step with adapter on/off callbacks. Turning on asks
 * for reconnection to be scheduled; turning off cancels the reconnect, retry and timeout timers
 * and reports the remote transport change with false.
 */
package app.bluetooth5;

import java.util.concurrent.atomic.AtomicBoolean;

import subscribers.BluetoothStateListener;

public final class ConnectionEventListener implements BluetoothStateListener {
    public final ReconnectionManager manager;

    public ConnectionEventListener(ReconnectionManager reconnectionManager) {
        this.manager = reconnectionManager;
    }

    @Override
    public final void onBluetoothEnabled() {
        ReconnectionManager reconnectionManager = this.manager;
        ((AtomicBoolean) reconnectionManager.connectionState.bluetoothEnabled).set(true);
        // The flag is set first because scheduleReconnect only queues work while bluetoothEnabled
        // is true.
        reconnectionManager.scheduleReconnect();
    }

    @Override
    public final void onBluetoothDisabled() {
        ReconnectionManager reconnectionManager = this.manager;
        ((AtomicBoolean) reconnectionManager.connectionState.bluetoothEnabled).set(false);
        reconnectionManager.resetGates();
        reconnectionManager.remoteTransport.remoteTransportChanged(false);
    }

    @Override
    public final int getPriority() {
        return 2;
    }
}
