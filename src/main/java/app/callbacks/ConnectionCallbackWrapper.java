package app.callbacks;

import transport.DataReceiver;

/** Hands the frames an RFCOMM client reads to the GAIA client's receiver. */
public final class ConnectionCallbackWrapper implements DataReceiver {
    public final DataReceiver receiver;

    public ConnectionCallbackWrapper(DataReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onDataReceived(byte[] data) {
        this.receiver.onDataReceived(data);
    }
}
