package app.requests;

import android.content.Context;

import app.connection.ConnectionRequest;
import app.dashboard.RfcommClientSession;
import app.observer.TaskRunnable;

import com.google.android.gms.internal.measurement.K1;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;

/**
 * The request to connect to the device at address, as the device manager's connect step
 * (transport TaskRunnable kind 1) hands it to the GAIA client's thread: run() takes the device's
 * service UUIDs (cached, or fetched with SDP: observer TaskRunnable kind 21) and connects through
 * the transport they name (RfcommClientSession.connectToUuids). The outcome goes to the result
 * listener (a K1 of kind 19, which posts it for the device).
 */
public final class ConnectionTask extends ConnectionRequest implements Runnable {
    /** The kind of the K1 that holds the context (o) and this request (p) for the session. */
    private static final int KIND_REQUEST_HOLDER = 0;

    public ConnectionTask(String address, K1 resultListener) {
        super(address, null, resultListener);
    }

    @Override
    public final void run() {
        Context context = android.support.v4.media.session.a_2.a_3;
        // The session reads the context from the holder's o and this request from its p.
        RfcommClientSession session = new RfcommClientSession(new K1(context, KIND_REQUEST_HOLDER, this), context, this.address);
        // No Bluetooth adapter leaves the session without a device.
        if (session.state == null) {
            onFailed(BluetoothStatus.NO_BLUETOOTH);
            return;
        }
        new TaskRunnable(session, 21, context).run();
    }
}
