/*
 * Follows upgrade callbacks to keep the manager's upgrading flag current. An INITIALISATION
 * request at stage 2 starts an upgrade and restarts reconnection through onDeviceReady. Later, a
 * request type outside RequestType.activeTypes, or an abort, ends the upgrade and stops
 * reconnecting unless a retry deadline is pending. Progress and flag callbacks do nothing.
 */
package app.bluetooth5;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import state.ReconnectionState;

import subscribers.ValueReceiver;

import upgrade.AbortReason;
import upgrade.ConfirmationRequest;
import upgrade.RequestType;

public final class TransportEventListener implements ValueReceiver {
    public final ReconnectionManager manager;

    public TransportEventListener(ReconnectionManager reconnectionManager) {
        this.manager = reconnectionManager;
    }

    @Override
    public final void onStateUpdate(ConfirmationRequest confirmation) {
        boolean stopNeeded = true;
        ReconnectionManager reconnectionManager = this.manager;
        boolean upgrading = ((AtomicBoolean) reconnectionManager.connectionState.upgrading).get();
        RequestType confirmation2 = confirmation.type;
        ReconnectionState connectionState = reconnectionManager.connectionState;
        // Example: not upgrading, stage 2, INITIALISATION starts an upgrade. Any other update
        // while not upgrading changes nothing.
        if (!upgrading && confirmation.stage == 2 && confirmation2 == RequestType.INITIALISATION) {
            ((AtomicBoolean) connectionState.upgrading).set(true);
            reconnectionManager.onDeviceReady();
        } else {
            if (!((AtomicBoolean) connectionState.upgrading).get()) {
                stopNeeded = false;
            } else if (Arrays.asList(RequestType.activeTypes).contains(confirmation2)) {
                stopNeeded = false;
            } else {
                ((AtomicBoolean) connectionState.upgrading).set(false);
            }
            // A pending retry deadline is left to end the attempt itself.
            if (stopNeeded && !((AtomicBoolean) reconnectionManager.retryGate.scheduled).get()) {
                reconnectionManager.stopReconnecting();
            }
        }
    }

    @Override
    public final void onProgress(int i, int j) {
    }

    @Override
    public final void onFlagChanged(boolean value) {
    }

    @Override
    public final void onAbort(AbortReason abortReason) {
        ReconnectionManager reconnectionManager = this.manager;
        if (((AtomicBoolean) reconnectionManager.connectionState.upgrading).get()) {
            ((AtomicBoolean) reconnectionManager.connectionState.upgrading).set(false);
            if (!((AtomicBoolean) reconnectionManager.retryGate.scheduled).get()) {
                reconnectionManager.stopReconnecting();
            }
        }
    }

    @Override
    public final int getPriority() {
        return 2;
    }
}
