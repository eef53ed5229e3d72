package app.bluetooth2;

import android.bluetooth.BluetoothSocket;

import app.buffer.StreamReader;

import java.io.IOException;

/**
 * Stands for a library internal that the merged class app.observer.TaskRunnable carries: the GAIA
 * library's communicator of one connected socket (its reading and writing threads), as kind 14 of
 * TaskRunnable uses it. Only that kind, which nothing in the app constructs, uses this; it starts no
 * threads (readThread and writeThread stay null). The app's own link I/O is transport.Communicator.
 */
public final class ConnectivityStateHolder {
    public final Object socket;
    public final RfcommClient client;
    public final StreamReader reader;
    public Object readThread;
    public Object writeThread;

    public ConnectivityStateHolder(BluetoothSocket socket, RfcommClient client, StreamReader reader) {
        this.socket = socket;
        this.client = client;
        this.reader = reader;
    }

    public void close() {
        try {
            ((BluetoothSocket) this.socket).close();
        } catch (IOException e) {
            // closing a socket that is already gone
        }
    }
}
