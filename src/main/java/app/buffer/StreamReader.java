/*
 * Pairs a DataReceiver source with a read offset starting at 0, a two-byte header buffer and its
 * own WindowState, set to mode 0, flags 0 and position 65535.
 */
package app.buffer;

import transport.DataReceiver;

public final class StreamReader {
    public final byte[] header;
    public int offset;
    public final DataReceiver source;
    public final WindowState state;

    public StreamReader(DataReceiver source) {
        this.source = source;
        this.offset = 0;
        this.header = new byte[2];
        WindowState window = new WindowState();
        this.state = window;
        window.mode = (byte) 0;
        window.flags = (byte) 0;
        window.position = 65535;
    }
}
