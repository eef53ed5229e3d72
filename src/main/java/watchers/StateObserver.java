package watchers;

import app.bluetooth3.ConnectionState;
import app.bluetooth3.Device;
import app.bluetooth5.ReconnectionManager;
import app.connection.DeviceEventListener;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;

import events.EventSource;

import java.util.concurrent.atomic.AtomicBoolean;

import state.ReconnectionState;

/**
 * Connection subscriber; with kind 2 (owner: a ReconnectionManager) it keeps the connection state
 * of the reconnection observer: a restored connection ends the reconnection, a lost one starts it.
 */
public final class StateObserver implements DeviceEventListener {
    public final int kind;
    public final Object owner;

    public StateObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int getPriority() {
        return EventSource.PRIORITY_IMMEDIATE;
    }

    @Override
    public void onStateChanged(Device device, ConnectionState state) {
        ReconnectionManager manager = (ReconnectionManager) owner;
        ReconnectionState reconnectionState = manager.connectionState;
        reconnectionState.connection.set(state);
        if (state == ConnectionState.CONNECTED) {
            ((AtomicBoolean) reconnectionState.connected).set(true);
            manager.onConnectionRestored();
        } else if (state == ConnectionState.DISCONNECTED && ((AtomicBoolean) reconnectionState.connected).get()) {
            // Still expected to be connected: the link was lost.
            manager.onDeviceReady();
        }
    }

    @Override
    public void onError(Device device, BluetoothStatus status) {
    }
}
