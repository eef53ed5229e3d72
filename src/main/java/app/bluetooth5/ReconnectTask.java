/*
 * Runnable queued through the manager's TaskRegistry, where kind picks one of five timed actions.
 * Each branch first clears the scheduled flag of the gate that queued it, so schedule() can queue
 * that task again. Kinds 0 and 2 give up: they stop reconnecting and post RECONNECTION_TIME_OUT.
 * Kind 1 makes the actual reconnect attempt through the current RfcommClient. Kinds 3 and 4 clear
 * paused or handoverPending and restart reconnection through onDeviceReady.
 */
package app.bluetooth5;

import android.util.Log;

import app.bluetooth3.ConnectionState;
import app.bluetooth3.Device;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;

import events.StatusEvent;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.publish.Publisher;

import app.rfcomm.RfcommClient;

import state.ReconnectionState;

public final class ReconnectTask implements Runnable {
    public final int kind;
    public final ReconnectionManager owner;

    public ReconnectTask(ReconnectionManager reconnectionManager, int i) {
        this.kind = i;
        this.owner = reconnectionManager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ReconnectionManager reconnectionManager = this.owner;
                ((AtomicBoolean) reconnectionManager.reconnectGate.scheduled).set(false);
                // Clears reconnecting and force-cancels the reconnect, retry and timeout gates,
                // which ends the whole attempt.
                reconnectionManager.stopReconnecting();
                RfcommClient client = reconnectionManager.remoteTransport.client();
                // With no client the event is still posted, carrying a null device.
                Device device = client != null ? client.device : null;
                BluetoothStatus bluetoothStatus = BluetoothStatus.RECONNECTION_TIME_OUT;
                Publisher notifier = reconnectionManager.eventNotifier;
                notifier.post(new StatusEvent(device, 2, bluetoothStatus));
                break;
            case 1:
                ReconnectionManager reconnectionManager2 = this.owner;
                ((AtomicBoolean) reconnectionManager2.timeoutGate.scheduled).set(false);
                ReconnectionState state = reconnectionManager2.connectionState;
                ConnectionState current = (ConnectionState) ((AtomicReference) state.connection).get();
                ConnectionState connected = ConnectionState.CONNECTED;
                // Time has passed since scheduling, so state is read again. A live connection is
                // settled through onConnectionRestored, and otherwise the same four guards as
                // scheduleReconnect must still hold before a retry.
                if (current == connected) {
                    reconnectionManager2.onConnectionRestored();
                } else if (((AtomicBoolean) state.enabled).get() && ((AtomicBoolean) state.reconnecting).get() && ((AtomicBoolean) state.bluetoothEnabled).get() && !((AtomicBoolean) state.paused).get()) {
                    RfcommClient client2 = reconnectionManager2.remoteTransport.client();
                    BluetoothStatus bluetoothStatusA;
                    if (client2 != null) {
                        ConnectionState clientState = client2.getState();
                        if (clientState == connected) {
                            Log.w("RfcommClient", "[connect] Client is already connected.");
                            bluetoothStatusA = BluetoothStatus.ALREADY_CONNECTED;
                        } else {
                            // A connect that is already under way reports IN_PROGRESS instead of
                            // starting a second one. Otherwise reconnect() supplies the status.
                            bluetoothStatusA = clientState == ConnectionState.CONNECTING ? BluetoothStatus.IN_PROGRESS
                                    : client2.reconnect();
                        }
                    } else {
                        bluetoothStatusA = BluetoothStatus.DEVICE_NOT_FOUND;
                    }
                    // Only ALREADY_CONNECTED changes state there. Failures are left to the pending
                    // retry or reconnect deadline.
                    reconnectionManager2.onBluetoothStatus(bluetoothStatusA);
                }
                break;
            case 2:
                ReconnectionManager reconnectionManager3 = this.owner;
                ((AtomicBoolean) reconnectionManager3.retryGate.scheduled).set(false);
                // Same give-up path as kind 0, but fired by the 4 s retry gate outside an upgrade.
                reconnectionManager3.stopReconnecting();
                RfcommClient client3 = reconnectionManager3.remoteTransport.client();
                Device device2 = client3 != null ? client3.device : null;
                BluetoothStatus bluetoothStatus2 = BluetoothStatus.RECONNECTION_TIME_OUT;
                Publisher notifier2 = reconnectionManager3.eventNotifier;
                notifier2.post(new StatusEvent(device2, 2, bluetoothStatus2));
                break;
            case 3:
                ReconnectionManager reconnectionManager4 = this.owner;
                ((AtomicBoolean) reconnectionManager4.connectionState.paused).set(false);
                ((AtomicBoolean) reconnectionManager4.stopGate.scheduled).set(false);
                // paused was cleared above because scheduleReconnect refuses to queue anything
                // while it is set.
                reconnectionManager4.onDeviceReady();
                break;
            default:
                ReconnectionManager reconnectionManager5 = this.owner;
                ((AtomicBoolean) reconnectionManager5.connectionState.handoverPending).set(false);
                ((AtomicBoolean) reconnectionManager5.disconnectGate.scheduled).set(false);
                // With handoverPending cleared, a later onConnectionRestored can call
                // stopReconnecting once the link is back.
                reconnectionManager5.onDeviceReady();
                break;
        }
    }
}
