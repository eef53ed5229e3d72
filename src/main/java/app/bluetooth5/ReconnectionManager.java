/*
 * Drives automatic reconnection with a shared ReconnectionState of atomic flags and one-shot
 * timers, each a ScheduledGate paired with a ReconnectTask. The constructor subscribes its
 * listeners to the PublicationManager, and their Bluetooth and upgrade callbacks then call back
 * into these methods. scheduleReconnect queues a give-up deadline (40 s while upgrading, 4 s
 * otherwise) plus a short-delay task that makes the reconnect attempt. Results return through
 * onBluetoothStatus and onConnectionRestored, and stopReconnecting tears everything down. A gate
 * allows at most one pending task, and it is cleared by the task itself or by cancel.
 */
package app.bluetooth5;

import app.bluetooth3.ConnectionState;

import app.publish.Publisher;

import scheduling.ScheduledGate;

import app.publication.manager.PublicationManager;
import app.rfcomm.TransportManager;
import scheduling.TaskRegistry;

import state.ReconnectionState;

import watchers.StateObserver;

import android.bluetooth.BluetoothAdapter;
import android.util.Log;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ReconnectionManager {
    public final TransportManager remoteTransport;
    public final TaskRegistry transport;
    /**
     * Flags read and written by every listener and task. Each is atomic, so callbacks and timer
     * tasks update them without locks.
     */
    public final ReconnectionState connectionState = new ReconnectionState();
    /**
     * Each gate records whether its paired task is queued and the registry id needed to cancel it.
     */
    public final ScheduledGate stopGate = new ScheduledGate(1);
    public final ReconnectTask connectTask = new ReconnectTask(this, 3);
    public final ScheduledGate disconnectGate = new ScheduledGate(1);
    public final ReconnectTask disconnectTask = new ReconnectTask(this, 4);
    public final ScheduledGate reconnectGate;
    public final ReconnectTask reconnectTask;
    public final ScheduledGate timeoutGate;
    public final ReconnectTask timeoutTask;
    public final ScheduledGate retryGate;
    public final ReconnectTask retryTask;
    /**
     * Posts StatusEvents such as RECONNECTION_TIME_OUT. It is registered with the publication
     * manager as the constructor's last step.
     */
    public final Publisher eventNotifier;

    public ReconnectionManager(TaskRegistry nativeGatt, PublicationManager nativeBluetoothCallback, TransportManager nativeLoggerCallback, BluetoothAdapter cls) {
        VoiceUiPolicy deviceListener = new VoiceUiPolicy(this);
        TransportEventListener transportListener = new TransportEventListener(this);
        StateObserver stateObserver = new StateObserver(2, this);
        ConnectionEventListener bluetoothEventListener = new ConnectionEventListener(this);
        HandoverPolicy bluetoothClassicEvent = new HandoverPolicy(0, this);
        this.transport = nativeGatt;
        this.remoteTransport = nativeLoggerCallback;
        nativeBluetoothCallback.subscribe(bluetoothClassicEvent);
        nativeBluetoothCallback.subscribe(bluetoothEventListener);
        nativeBluetoothCallback.subscribe(stateObserver);
        nativeBluetoothCallback.subscribe(transportListener);
        nativeBluetoothCallback.subscribe(deviceListener);
        // A null adapter counts as disabled, so nothing is scheduled until onBluetoothEnabled sets
        // the flag.
        boolean isEnabled = cls != null && cls.isEnabled();
        ((AtomicBoolean) this.connectionState.bluetoothEnabled).set(isEnabled);
        this.reconnectTask = new ReconnectTask(this, 0);
        this.reconnectGate = new ScheduledGate(1);
        this.timeoutTask = new ReconnectTask(this, 1);
        this.timeoutGate = new ScheduledGate(1);
        this.retryTask = new ReconnectTask(this, 2);
        this.retryGate = new ScheduledGate(1);
        this.eventNotifier = new Publisher(4);
        nativeBluetoothCallback.register(this.eventNotifier);
    }

    /**
     * Example: not connected and all four guards pass. With upgrading false, retryTask is queued
     * at 4000 ms and timeoutTask at 100 ms, so an attempt runs almost at once and is abandoned
     * after 4 s unless a connection is restored first.
     */
    public final void scheduleReconnect() {
        ReconnectionState state = this.connectionState;
        if (((AtomicReference) state.connection).get() == ConnectionState.CONNECTED) {
            onConnectionRestored();
            return;
        }
        if (((AtomicBoolean) state.enabled).get() && ((AtomicBoolean) state.reconnecting).get() && ((AtomicBoolean) state.bluetoothEnabled).get() && !((AtomicBoolean) state.paused).get()) {
            boolean upgrading = ((AtomicBoolean) state.upgrading).get();
            ScheduledGate retryGate = this.retryGate;
            // the timeout check runs quickly unless a first reconnection attempt is being started
            long timeoutDelay = 100L;
            if (upgrading) {
                // Entering the long upgrade window drops any short retry deadline.
                cancel(retryGate, false);
                ScheduledGate reconnectGate = this.reconnectGate;
                if (!((AtomicBoolean) reconnectGate.scheduled).get()) {
                    timeoutDelay = 2000L;
                }
                // This is a no-op when reconnectGate is already set, so repeated calls keep the
                // first 40 s deadline instead of extending it.
                schedule(this.reconnectTask, reconnectGate, 40000L);
            } else {
                schedule(this.retryTask, retryGate, 4000L);
            }
            // A timeout check that is already queued is not replaced. The chosen delay applies
            // only when none is pending.
            schedule(this.timeoutTask, this.timeoutGate, timeoutDelay);
        }
    }

    /**
     * Force-cancels the three reconnect timers, passing each stored id to the registry even when
     * the flag is already false, such as from the task that just fired. stopGate and
     * disconnectGate are not touched.
     */
    public final void resetGates() {
        cancel(this.reconnectGate, true);
        cancel(this.retryGate, true);
        cancel(this.timeoutGate, true);
    }

    /**
     * Only ALREADY_CONNECTED has an effect. The listed progress and failure statuses are ignored
     * so the pending timers decide, and any other status is logged.
     */
    public final void onBluetoothStatus(BluetoothStatus status) {
        switch (status) {
            case ALREADY_CONNECTED:
                onConnectionRestored();
                return;
            case IN_PROGRESS:
            case CONNECTION_FAILED:
            case CONNECTION_LOST:
            case NO_BLUETOOTH:
            case RECONNECTION_TIME_OUT:
                return;
            default:
                Log.w("ReconnectionObserver", "[onBluetoothStatus] unexpected status: " + status);
                return;
        }
    }

    /**
     * If reconnecting outside an upgrade with no handover pending, everything stops. During an
     * upgrade only the 40 s reconnect deadline is cancelled and reconnecting stays true. A pending
     * handover leaves all timers running.
     */
    public final void onConnectionRestored() {
        ReconnectionState state = this.connectionState;
        if (((AtomicBoolean) state.reconnecting).get() && !((AtomicBoolean) state.upgrading).get() && !((AtomicBoolean) state.handoverPending).get()) {
            stopReconnecting();
        } else if (((AtomicBoolean) state.upgrading).get()) {
            cancel(this.reconnectGate, false);
        }
    }

    /**
     * Has no effect unless the feature is enabled. Setting reconnecting lets scheduleReconnect's
     * guard pass if Bluetooth is on and nothing is paused.
     */
    public final void onDeviceReady() {
        ReconnectionState state = this.connectionState;
        if (((AtomicBoolean) state.enabled).get()) {
            ((AtomicBoolean) state.reconnecting).getAndSet(true);
            scheduleReconnect();
        }
    }

    /**
     * compareAndSet makes the gate a single-slot latch. Only the caller that flips false to true
     * queues the task and stores its id for cancel.
     */
    public final void schedule(Runnable runnable, ScheduledGate gate, long delay) {
        if (((AtomicBoolean) gate.scheduled).compareAndSet(false, true)) {
            gate.taskId = this.transport.schedule(runnable, delay);
        }
    }

    public final void stopReconnecting() {
        ((AtomicBoolean) this.connectionState.reconnecting).getAndSet(false);
        resetGates();
    }

    /**
     * Without force, the registry cancel happens only if this call flips the flag from true to
     * false. With force, the flag is still cleared if set, and the last stored taskId is cancelled
     * regardless.
     */
    public final void cancel(ScheduledGate gate, boolean force) {
        if (!((AtomicBoolean) gate.scheduled).compareAndSet(true, false) && !force) {
            return;
        }
        long id = gate.taskId;
        this.transport.cancel(id);
    }
}
