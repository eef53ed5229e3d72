/*
 * Keeps the device's gesture setup mirrored into the GESTURE_CONFIGURATION repository. Start reads
 * the four lists, and the gestures reply then triggers one configuration read per gesture. A
 * configuration notification re-reads just that gesture. Every reply reaches the repository
 * through publish, whose lambda finds the CacheHolder via holder and writes a slot or an entry.
 */
package M3;

import android.util.Log;

import app.gaia.ErrorCode;
import app.protocol.CommandHeader;
import app.publication.manager.PublicationManager;

import cache.CacheHolder;

import events.RepositorySubscriber;

import java.util.ArrayList;
import java.util.List;

import session.ConnectionContext;

/**
 * The gesture configuration feature: the gestures, contexts and actions the device knows, its
 * number of touchpads, and for each gesture the action it runs in each context on each touchpad.
 * The GESTURE_CONFIGURATION subscribers' repository gets the gestures, contexts and actions (each
 * a List of Integer) in its first three slots, the number of touchpads in the fourth, and each
 * gesture's configuration (a List of int[] {touchpad, context, action}) in its entries under the
 * gesture. An int[] request {gesture, touchpad, context, action, ...} sets a gesture's
 * configuration.
 */
public final class GestureConfigurationPlugin extends V3Plugin {
    public static final int GET_GESTURES = 0x00;
    public static final int GET_CONTEXTS = 0x01;
    public static final int GET_ACTIONS = 0x02;
    public static final int GET_TOUCHPADS = 0x03;
    public static final int GET_CONFIGURATION = 0x04;
    public static final int SET_CONFIGURATION = 0x05;
    public static final int NOTIFICATION_CONFIGURATION = 0x00;

    public GestureConfigurationPlugin(ConnectionContext connection, PublicationManager manager) {
        super(V3Feature.GESTURE_CONFIGURATION, connection, manager);
    }

    @Override
    public void onStart() {
        // Configurations are not read here: they follow once the gestures reply arrives, since
        // their ids are needed first.
        sendCommand(GET_GESTURES);
        sendCommand(GET_CONTEXTS);
        sendCommand(GET_ACTIONS);
        sendCommand(GET_TOUCHPADS);
    }

    @Override
    public boolean handleRequest(Object request) {
        // The length must be one gesture value plus whole triplets, so 4 or 7 values pass and 0 or
        // 3 do not. A lone gesture (length 1) also passes and sends no entries; any other request
        // returns false and nothing is sent.
        if (request instanceof int[] && ((int[]) request).length % 3 == 1) {
            int[] values = (int[]) request;
            byte[] payload = new byte[values.length];
            for (int i = 0; i < values.length; i++) {
                // Each value is narrowed to its low eight bits, so 300 goes out as 44.
                payload[i] = (byte) values[i];
            }
            sendCommand(SET_CONFIGURATION, payload);
            return true;
        }
        return false;
    }

    public static List<Integer> parseList(byte[] payload) {
        List<Integer> values = new ArrayList<>();
        for (byte value : payload) {
            // Masking reads each byte unsigned, so byte -1 becomes 255.
            values.add(value & 0xFF);
        }
        return values;
    }

    /**
     * A gesture's configuration: the gesture, then a touchpad, context and action for each entry.
     */
    public static List<int[]> parseConfiguration(byte[] payload) {
        List<int[]> entries = new ArrayList<>();
        // Offset 1 skips the gesture byte, and a trailing partial triplet is dropped: a 6-byte
        // payload yields one entry from bytes 1 to 3, and bytes 4 and 5 are ignored.
        for (int offset = 1; offset + 2 < payload.length; offset += 3) {
            entries.add(new int[] {payload[offset] & 0xFF, payload[offset + 1] & 0xFF, payload[offset + 2] & 0xFF});
        }
        return entries;
    }

    @Override
    public void onResponse(int command, byte[] payload, CommandHeader request) {
        switch (command) {
            case GET_GESTURES: {
                List<Integer> gestures = parseList(payload);
                publishSlot(0, gestures);
                for (int gesture : gestures) {
                    // Each listed gesture gets its own GET_CONFIGURATION, and those replies arrive
                    // one by one to fill the entries map.
                    sendCommand(GET_CONFIGURATION, (byte) gesture);
                }
                break;
            }
            case GET_CONTEXTS:
                publishSlot(1, parseList(payload));
                break;
            case GET_ACTIONS:
                publishSlot(2, parseList(payload));
                break;
            case GET_TOUCHPADS:
                // A negative readByte result is published as 0 touchpads.
                publishSlot(3, Math.max(0, readByte(payload, 0)));
                break;
            case GET_CONFIGURATION: {
                int gesture = readByte(payload, 0);
                // A negative gesture from readByte skips the reply, so nothing is stored for it.
                if (gesture >= 0) {
                    List<int[]> configuration = parseConfiguration(payload);
                    publish(subscriber -> {
                        CacheHolder holder = holder(subscriber);
                        if (holder != null) {
                            // Unlike the slots, entries is written directly rather than posted,
                            // and a later read of the same gesture replaces its earlier list.
                            holder.entries.put(gesture, configuration);
                        }
                    });
                }
                break;
            }
            default:
                break;
        }
    }

    private static CacheHolder holder(Object subscriber) {
        // Any subscriber that is not a repository owning a CacheHolder yields null, and each
        // publish lambda then does nothing for it.
        if (subscriber instanceof RepositorySubscriber && ((RepositorySubscriber) subscriber).owner instanceof CacheHolder) {
            return (CacheHolder) ((RepositorySubscriber) subscriber).owner;
        }
        return null;
    }

    private void publishSlot(int slot, Object value) {
        publish(subscriber -> {
            CacheHolder holder = holder(subscriber);
            if (holder == null) {
                return;
            }
            // Slots 0 to 2 map to the first three slots; any other number, here only 3, goes to
            // the fourth.
            switch (slot) {
                case 0:
                    holder.firstSlot.postValue(value);
                    break;
                case 1:
                    holder.secondSlot.postValue(value);
                    break;
                case 2:
                    holder.thirdSlot.postValue(value);
                    break;
                default:
                    holder.fourthSlot.postValue(value);
                    break;
            }
        });
    }

    @Override
    public void onNotification(int notification, byte[] payload) {
        if (notification == NOTIFICATION_CONFIGURATION && payload.length > 0) {
            // The first byte names the changed gesture and is sent back unchanged to re-read only
            // that gesture; an empty notification is ignored.
            sendCommand(GET_CONFIGURATION, payload[0]);
        }
    }

    @Override
    public void onError(int command, ErrorCode error, CommandHeader request) {
        // Failures are only logged, so the repository keeps its last values.
        Log.w("GestureConfigurationPlugin", "[onError] command=" + command + ", error=" + error);
    }
}
