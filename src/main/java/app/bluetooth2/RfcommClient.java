package app.bluetooth2;

import app.bluetooth3.Device;
import app.buffer.StreamReader;

/**
 * Stands for a library internal that the merged class app.observer.TaskRunnable carries: the GAIA
 * library's RFCOMM client as its kind 14 (socket connected) uses it. Only that kind, which nothing in
 * the app constructs, uses this; the app's own RFCOMM link is app.rfcomm.RfcommClient.
 */
public final class RfcommClient {
    public Device device;
    /** The I/O of the current connection, or null. */
    public ConnectivityStateHolder connection;
    public StreamReader reader;

    /** The library checks here that the client is still in use; nothing to check here. */
    public void ensureOpen() {
    }

    /** The library reports the failure to its listener; there is none here. */
    public void fail(int reason) {
    }
}
