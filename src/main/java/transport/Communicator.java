package transport;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import sending.SendingThread;

/**
 * The I/O of a connected link: a reading thread that cuts the input into GAIA frames and hands
 * their content to the receiver, and a sending thread that writes the framed requests.
 */
public final class Communicator {
    /** Start of frame. */
    public static final int SOF = 0xFF;
    /** Flag: a checksum byte ends the frame. */
    public static final int FLAG_CHECKSUM = 0x01;
    /** Flag: the payload length takes two bytes (frame version 4 and above). */
    public static final int FLAG_LENGTH_EXTENSION = 0x02;

    public final InputStream input;
    public final OutputStream output;
    public final Closeable socket;
    public final DataReceiver receiver;
    public final Consumer<Boolean> onStop;
    public volatile SendingThread sender;
    public volatile Thread reader;
    public final AtomicBoolean stopped = new AtomicBoolean(false);

    /**
     * @param onStop told once when the link stops: true when it failed, false when it was closed.
     */
    public Communicator(InputStream input, OutputStream output, Closeable socket, DataReceiver receiver,
                        Consumer<Boolean> onStop) {
        this.input = input;
        this.output = output;
        this.socket = socket;
        this.receiver = receiver;
        this.onStop = onStop;
    }

    public synchronized void start() {
        sender = new SendingThread(output, this);
        reader = new Thread(this::read, "GaiaReadingThread");
        reader.setDaemon(true);
        sender.start();
        reader.start();
    }

    /**
     * Closes the link without reporting a failure.
     */
    public void stop() {
        onStopped(false);
    }

    /**
     * Stops both threads and closes the link; only the first call reports.
     */
    public void onStopped(boolean failed) {
        if (!stopped.compareAndSet(false, true)) {
            return;
        }
        SendingThread sendingThread;
        synchronized (this) {
            sendingThread = sender;
            sender = null;
        }
        if (sendingThread != null) {
            sendingThread.cancel();
        }
        try {
            if (socket != null) {
                socket.close();
            }
            input.close();
        } catch (IOException e) {
            Log.w("Communicator", "[stop] closing failed: " + e.getMessage());
        }
        if (onStop != null) {
            onStop.accept(failed);
        }
    }

    private void read() {
        FrameDecoder decoder = new FrameDecoder();
        byte[] buffer = new byte[1024];
        try {
            while (!stopped.get()) {
                int count = input.read(buffer);
                if (count < 0) {
                    break;
                }
                for (byte[] frame : decoder.feed(buffer, count)) {
                    receiver.onDataReceived(frame);
                }
            }
        } catch (IOException e) {
            if (!stopped.get()) {
                Log.w("Communicator", "[read] reading failed: " + e.getMessage());
            }
        }
        onStopped(!stopped.get());
    }

    /**
     * Cuts a byte stream into frames. Bytes before a start of frame, and a start of frame with an
     * unknown version or a wrong checksum, are skipped; a frame cut across reads is kept until its
     * end comes.
     */
    public static final class FrameDecoder {
        private final ByteArrayOutputStream pending = new ByteArrayOutputStream();

        /**
         * @return the content (vendor, command, payload) of each complete frame, in order.
         */
        public List<byte[]> feed(byte[] data, int count) {
            pending.write(data, 0, count);
            byte[] buffer = pending.toByteArray();
            List<byte[]> frames = new ArrayList<>();
            int position = 0;
            while (position < buffer.length) {
                if ((buffer[position] & 0xFF) != SOF) {
                    position++;
                    continue;
                }
                int available = buffer.length - position;
                if (available < 4) {
                    break;
                }
                int version = buffer[position + 1] & 0xFF;
                int flags = buffer[position + 2] & 0xFF;
                if (version < 1 || version > 4) {
                    position++;
                    continue;
                }
                boolean extended = version >= 4 && (flags & FLAG_LENGTH_EXTENSION) != 0;
                int header = extended ? 5 : 4;
                if (available < header) {
                    break;
                }
                int length = extended
                        ? ((buffer[position + 3] & 0xFF) << 8) | (buffer[position + 4] & 0xFF)
                        : buffer[position + 3] & 0xFF;
                boolean checksum = (flags & FLAG_CHECKSUM) != 0;
                int total = header + 4 + length + (checksum ? 1 : 0);
                if (available < total) {
                    break;
                }
                if (checksum) {
                    int sum = 0;
                    for (int i = position; i < position + total - 1; i++) {
                        sum ^= buffer[i];
                    }
                    if ((byte) sum != buffer[position + total - 1]) {
                        position++;
                        continue;
                    }
                }
                frames.add(Arrays.copyOfRange(buffer, position + header, position + header + 4 + length));
                position += total;
            }
            pending.reset();
            pending.write(buffer, position, buffer.length - position);
            return frames;
        }
    }
}
