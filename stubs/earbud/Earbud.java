package earbud;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the earbuds (the real headphones) behind the app's RFCOMM socket. It reads the GAIA
 * frames the app writes and answers them:
 * <ul>
 * <li>GAIA v1/v2, vendor 0x000A, command 0x0300 (API version): an acknowledgement with the protocol
 * version and the API version;</li>
 * <li>the app's vendor channel on GAIA v3 (vendor 0x0A2A): a COMMAND with an empty payload gets a
 * RESPONSE with the stored value of its feature and command; a COMMAND with a payload (a set, even command
 * id) stores it as the new value of its get (the next, odd command id), then gets a RESPONSE and a
 * NOTIFICATION of the get with that value;</li>
 * <li>the standard GAIA v3 features (vendor 0x001D): answered by {@link StandardFeatures} from its
 * table of values;</li>
 * <li>the app's vendor channel on GAIA v1/v2 (vendor 0x0499, earbuds of the older models: {@link #apiMajor} 2): a
 * command 0x4003 carries group, status and a tag, then the value of a set; it is acknowledged, a get (no value) is
 * answered with a 0x4003 of its tag and the stored value, a set stores its value as that of its get (the next tag)
 * and is answered with a 0x4003 of that get and the value ({@link #frameValues});</li>
 * <li>any other request: an acknowledgement with status "command not supported".</li>
 * </ul>
 * Each answer reaches the app after a short delay, as over the air ({@link #latencyMillis}).
 * The values start from a small table (battery and firmware version) and change with the app's
 * writes; a feature without a value answers 0. Silent earbuds read the frames but answer none; {@link #drop()}
 * ends the link from the earbuds' side (switched off or out of range).
 */
public final class Earbud {
    public static final int SOF = 0xFF;
    public static final int VENDOR_QTIL = 0x000A;
    public static final int API_VERSION = 0x0300;
    public static final int VENDOR_APP_V3 = 0x0A2A;
    public static final int VENDOR_STANDARD_V3 = 0x001D;
    public static final int VENDOR_APP_V1V2 = 0x0499;
    public static final int FRAME = 0x4003;
    public static final int ACK = 0x8000;
    public static final int COMMAND_NOT_SUPPORTED = 1;
    public static final int TYPE_COMMAND = 0;
    public static final int TYPE_NOTIFICATION = 1;
    public static final int TYPE_RESPONSE = 2;

    public final InputStream fromApp;
    public final OutputStream toApp;
    public int protocolVersion = 3;
    public int apiMajor = 3;
    public int apiMinor = 1;
    /** Values by feature id and command id of the vendor channel: key = feature << 8 | command. */
    public final Map<Integer, byte[]> values = new HashMap<>();
    /** Values of the vendor channel on GAIA v1/v2 by the tag of their get (frames 0x4003). */
    public final Map<Integer, byte[]> frameValues = new HashMap<>();
    /** The standard GAIA v3 features and their values. */
    public final StandardFeatures standard = new StandardFeatures();
    /** How long a frame takes over the air before the app reads it (Bluetooth RFCOMM round trip), in ms. */
    public long latencyMillis = 20;
    /** Reads the app's frames but answers none. */
    public volatile boolean silent;
    private Thread thread;

    public Earbud(InputStream fromApp, OutputStream toApp) {
        this.fromApp = fromApp;
        this.toApp = toApp;
        // battery (app.command.RangePacket, feature 2 command 5): left and right in millivolts, 16 bits each
        values.put(key(2, 5), new byte[] {0x0F, (byte) 0xA0, 0x0F, (byte) 0xA0});
        // firmware versions (app.command.ExtraCapabilityN, feature 2 command 7): two BCD versions of 2 bytes (major; minor and patch nibbles), 1.2.3 as the application version
        values.put(key(2, 7), new byte[] {0x01, 0x23, 0x01, 0x23});
        // on GAIA v1/v2: battery (app.frame.RangeResponsePacket, tag 7) and firmware versions (RangeQueryPacket, tag 8), alike
        frameValues.put(7, new byte[] {0x0F, (byte) 0xA0, 0x0F, (byte) 0xA0});
        frameValues.put(8, new byte[] {0x01, 0x23, 0x01, 0x23});
    }

    public static int key(int feature, int command) {
        return feature << 8 | command;
    }

    public synchronized byte[] value(int feature, int command) {
        byte[] value = values.get(key(feature, command));
        return value != null ? value : new byte[] {0};
    }

    /**
     * The user changes a setting on the earbuds themselves (a touch gesture): the value of that feature and
     * get command changes and the earbuds notify the app on the vendor channel.
     */
    public void change(int feature, int command, byte... value) throws IOException {
        synchronized (this) {
            values.put(key(feature, command), value);
        }
        send(protocolVersion, VENDOR_APP_V3, feature << 9 | TYPE_NOTIFICATION << 7 | command, value);
    }

    /** As {@link #change}, on the vendor channel of GAIA v1/v2: the value of the get with that tag changes and is sent. */
    public void changeFrame(int tag, byte... value) throws IOException {
        synchronized (this) {
            frameValues.put(tag, value);
        }
        send(protocolVersion, VENDOR_APP_V1V2, FRAME, concat(new byte[] {0x0B, 0, (byte) tag}, value));
    }

    public void start() {
        thread = new Thread(this::serve, "Earbud");
        thread.setDaemon(true);
        thread.start();
    }

    private void serve() {
        byte[] pending = new byte[0];
        byte[] buffer = new byte[512];
        try {
            while (true) {
                int count = fromApp.read(buffer);
                if (count < 0) {
                    return;
                }
                pending = concat(pending, Arrays.copyOf(buffer, count));
                if (silent) {
                    pending = new byte[0];
                    continue;
                }
                pending = handleFrames(pending);
            }
        } catch (IOException e) {
            // the app closed the link
        }
    }

    /** The link ends from the earbuds' side: the app reads the end of its stream. */
    public void drop() throws IOException {
        synchronized (this) {
            toApp.close();
        }
        fromApp.close();
    }

    /** Answers every complete frame at the start of data; returns what is left. */
    private byte[] handleFrames(byte[] data) throws IOException {
        int position = 0;
        while (position < data.length) {
            if ((data[position] & 0xFF) != SOF) {
                position++;
                continue;
            }
            if (data.length - position < 4) {
                break;
            }
            int version = data[position + 1] & 0xFF;
            int flags = data[position + 2] & 0xFF;
            boolean extended = version >= 4 && (flags & 0x02) != 0;
            int header = extended ? 5 : 4;
            if (data.length - position < header) {
                break;
            }
            int length = extended
                    ? ((data[position + 3] & 0xFF) << 8) | (data[position + 4] & 0xFF)
                    : data[position + 3] & 0xFF;
            int total = header + 4 + length + ((flags & 0x01) != 0 ? 1 : 0);
            if (data.length - position < total) {
                break;
            }
            int start = position + header;
            int vendor = ((data[start] & 0xFF) << 8) | (data[start + 1] & 0xFF);
            int command = ((data[start + 2] & 0xFF) << 8) | (data[start + 3] & 0xFF);
            byte[] payload = Arrays.copyOfRange(data, start + 4, start + 4 + length);
            answer(version, vendor, command, payload);
            position += total;
        }
        return Arrays.copyOfRange(data, position, data.length);
    }

    private void answer(int version, int vendor, int command, byte[] payload) throws IOException {
        if (vendor == VENDOR_APP_V3 && version >= 3) {
            int feature = command >> 9 & 0x7F;
            int type = command >> 7 & 0x03;
            int id = command & 0x7F;
            if (type != TYPE_COMMAND) {
                return;
            }
            // A set (even command id) changes the value that its get (the next, odd id) reads and notifies.
            int state = payload.length > 0 ? id | 1 : id;
            byte[] value;
            synchronized (this) {
                if (payload.length > 0) {
                    values.put(key(feature, state), payload);
                }
                value = value(feature, state);
            }
            send(version, vendor, feature << 9 | TYPE_RESPONSE << 7 | id, value);
            if (payload.length > 0) {
                send(version, vendor, feature << 9 | TYPE_NOTIFICATION << 7 | state, value);
            }
            return;
        }
        if (vendor == VENDOR_STANDARD_V3 && version >= 3) {
            for (StandardFeatures.Reply reply : standard.answer(command, payload)) {
                send(version, vendor, reply.command, reply.payload);
            }
            if (standard.rebooting) {
                drop();
            }
            return;
        }
        if ((command & ACK) != 0) {
            return;
        }
        if (vendor == VENDOR_APP_V1V2 && command == FRAME && payload.length >= 3) {
            send(version, vendor, command | ACK, new byte[] {0});
            // A set (with a value) changes the value that its get (the next tag) reads.
            byte[] data = Arrays.copyOfRange(payload, 3, payload.length);
            int tag = (payload[2] & 0xFF) + (data.length > 0 ? 1 : 0);
            byte[] value;
            synchronized (this) {
                if (data.length > 0) {
                    frameValues.put(tag, data);
                }
                value = frameValues.getOrDefault(tag, new byte[] {0});
            }
            send(version, vendor, FRAME, concat(new byte[] {payload[0], payload[1], (byte) tag}, value));
            return;
        }
        if (vendor == VENDOR_QTIL && command == API_VERSION) {
            send(1, vendor, command | ACK, new byte[] {0, (byte) protocolVersion, (byte) apiMajor, (byte) apiMinor});
            return;
        }
        send(version, vendor, command | ACK, new byte[] {COMMAND_NOT_SUPPORTED});
    }

    private synchronized void send(int version, int vendor, int command, byte[] payload) throws IOException {
        byte[] frame = new byte[8 + payload.length];
        frame[0] = (byte) SOF;
        frame[1] = (byte) version;
        frame[2] = 0;
        frame[3] = (byte) payload.length;
        frame[4] = (byte) (vendor >> 8);
        frame[5] = (byte) vendor;
        frame[6] = (byte) (command >> 8);
        frame[7] = (byte) command;
        System.arraycopy(payload, 0, frame, 8, payload.length);
        try {
            Thread.sleep(latencyMillis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        toApp.write(frame);
        toApp.flush();
    }

    private static byte[] concat(byte[] first, byte[] second) {
        byte[] both = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, both, first.length, second.length);
        return both;
    }
}
