package M3;

import android.util.Log;

import app.gaia.ErrorCode;
import app.music.queue.MusicEventHandler;
import app.protocol.CommandHeader;
import app.publication.manager.PublicationManager;

import event.CountEvent;
import event.SelectionEvent;

import java.util.ArrayList;
import java.util.List;

import model.FeatureEntry;
import model.QueueEvent;
import model.QueueItem;

import session.ConnectionContext;

/**
 * The music processing feature (the device's equalizer): the EQ state, the presets, the selected
 * preset, the user-set bands (centre frequency and gain) and their changes. What it reads goes to
 * the MUSIC_PROCESSING subscribers ({@link MusicEventHandler#dispatch}) under the event codes
 * {@link #EVENT_PRESETS} (a List of QueueItem), {@link #EVENT_SELECTED_SET} (a QueueItem),
 * {@link #EVENT_BAND_COUNT} (an Integer), {@link #EVENT_USER_SET_BANDS} (a List of FeatureEntry),
 * {@link #EVENT_EQ_STATE} (a QueueEvent) and {@link #EVENT_BANDS_CHANGED} (the indices, an int[]).
 * The same codes number the information a CountEvent of kind 1 asks for. A SetGainEvent (the
 * dashboard's preset gains from a band on, app.gain, or the editor's one band, commands) sets the
 * user-set gains.
 */
public final class MusicProcessingPlugin extends V3Plugin {
    public static final int GET_EQ_STATE = 0x00;
    public static final int GET_AVAILABLE_PRESETS = 0x01;
    public static final int GET_SELECTED_SET = 0x02;
    public static final int SET_SELECTED_SET = 0x03;
    public static final int GET_USER_SET_NUMBER_OF_BANDS = 0x04;
    public static final int GET_USER_SET_CONFIGURATION = 0x05;
    public static final int SET_USER_SET_CONFIGURATION = 0x06;

    public static final int NOTIFICATION_EQ_STATE = 0x00;
    public static final int NOTIFICATION_AVAILABLE_PRESETS = 0x01;
    public static final int NOTIFICATION_SELECTED_SET = 0x02;
    public static final int NOTIFICATION_USER_SET = 0x03;

    public static final int EVENT_PRESETS = 1;
    public static final int EVENT_SELECTED_SET = 2;
    public static final int EVENT_BAND_COUNT = 3;
    public static final int EVENT_USER_SET_BANDS = 4;
    public static final int EVENT_EQ_STATE = 5;
    public static final int EVENT_BANDS_CHANGED = 6;

    /** A gain is sent in 1/60 dB steps, as a signed 16-bit value. */
    public static final double GAIN_STEPS_PER_DB = 60.0;

    public MusicProcessingPlugin(ConnectionContext connection, PublicationManager manager) {
        super(V3Feature.MUSIC_PROCESSING, connection, manager);
    }

    @Override
    public boolean handleRequest(Object request) {
        if (request instanceof CountEvent) {
            return fetch(((CountEvent) request).info);
        }
        if (request instanceof SelectionEvent) {
            SelectionEvent selection = (SelectionEvent) request;
            if (selection.indices == null) {
                if (selection.last < 0) {
                    return false;
                }
                fetchBands(0, selection.last);
            } else {
                for (int index : selection.indices) {
                    fetchBands(index, index);
                }
            }
            return true;
        }
        if (request instanceof app.gain.SetGainEvent) {
            app.gain.SetGainEvent set = (app.gain.SetGainEvent) request;
            setUserSetGains(set.start, set.gains);
            return true;
        }
        if (request instanceof commands.SetGainEvent) {
            commands.SetGainEvent set = (commands.SetGainEvent) request;
            setUserSetGains(set.band, set.getGains());
            return true;
        }
        return false;
    }

    /**
     * Asks for the information with the given event code.
     */
    public boolean fetch(int info) {
        switch (info) {
            case EVENT_PRESETS:
                sendCommand(GET_AVAILABLE_PRESETS);
                return true;
            case EVENT_SELECTED_SET:
                sendCommand(GET_SELECTED_SET);
                return true;
            case EVENT_BAND_COUNT:
                sendCommand(GET_USER_SET_NUMBER_OF_BANDS);
                return true;
            case EVENT_EQ_STATE:
                sendCommand(GET_EQ_STATE);
                return true;
            default:
                Log.w("MusicProcessingPlugin", "[fetch] unknown information " + info);
                return false;
        }
    }

    public void fetchBands(int start, int end) {
        sendCommand(GET_USER_SET_CONFIGURATION, (byte) start, (byte) end);
    }

    public void selectSet(int presetId) {
        sendCommand(SET_SELECTED_SET, (byte) presetId);
    }

    /**
     * Sets the gains (in dB) of the user-set bands from start on.
     */
    public void setUserSetGains(int start, double[] gains) {
        sendCommand(SET_USER_SET_CONFIGURATION, buildGains(start, gains));
    }

    public static byte[] buildGains(int start, double[] gains) {
        byte[] payload = new byte[2 + gains.length * 2];
        payload[0] = (byte) start;
        payload[1] = (byte) (start + gains.length - 1);
        for (int i = 0; i < gains.length; i++) {
            int steps = (int) Math.round(gains[i] * GAIN_STEPS_PER_DB);
            payload[2 + i * 2] = (byte) (steps >> 8);
            payload[3 + i * 2] = (byte) steps;
        }
        return payload;
    }

    /**
     * The bands of a user-set configuration: start and end index, then for each band its centre
     * frequency (Hz, 16 bits) and gain (1/60 dB, signed 16 bits).
     */
    public static List<FeatureEntry> parseBands(byte[] payload) {
        List<FeatureEntry> bands = new ArrayList<>();
        int start = readByte(payload, 0);
        if (start < 0) {
            return bands;
        }
        for (int offset = 2, index = start; offset + 3 < payload.length; offset += 4, index++) {
            int frequency = readShort(payload, offset);
            short gain = (short) readShort(payload, offset + 2);
            bands.add(new FeatureEntry(index, frequency, gain / GAIN_STEPS_PER_DB));
        }
        return bands;
    }

    public static List<QueueItem> parsePresets(byte[] payload) {
        List<QueueItem> presets = new ArrayList<>();
        for (byte id : payload) {
            presets.add(QueueItem.fromPresetId(id & 0xFF));
        }
        return presets;
    }

    @Override
    public void onResponse(int command, byte[] payload, CommandHeader request) {
        switch (command) {
            case GET_EQ_STATE:
                publishEvent(EVENT_EQ_STATE, new QueueEvent(readByte(payload, 0)));
                break;
            case GET_AVAILABLE_PRESETS:
                publishEvent(EVENT_PRESETS, parsePresets(payload));
                break;
            case GET_SELECTED_SET:
                publishEvent(EVENT_SELECTED_SET, QueueItem.fromPresetId(readByte(payload, 0)));
                break;
            case GET_USER_SET_NUMBER_OF_BANDS:
                publishEvent(EVENT_BAND_COUNT, Math.max(0, readByte(payload, 0)));
                break;
            case GET_USER_SET_CONFIGURATION:
                publishEvent(EVENT_USER_SET_BANDS, parseBands(payload));
                break;
            default:
                // the sets are confirmed by their notifications
                break;
        }
    }

    @Override
    public void onNotification(int notification, byte[] payload) {
        switch (notification) {
            case NOTIFICATION_EQ_STATE:
                publishEvent(EVENT_EQ_STATE, new QueueEvent(readByte(payload, 0)));
                break;
            case NOTIFICATION_AVAILABLE_PRESETS:
                publishEvent(EVENT_PRESETS, parsePresets(payload));
                break;
            case NOTIFICATION_SELECTED_SET:
                publishEvent(EVENT_SELECTED_SET, QueueItem.fromPresetId(readByte(payload, 0)));
                break;
            case NOTIFICATION_USER_SET: {
                int start = readByte(payload, 0);
                int end = readByte(payload, 1);
                if (start < 0 || end < start) {
                    break;
                }
                int[] indices = new int[end - start + 1];
                for (int i = 0; i < indices.length; i++) {
                    indices[i] = start + i;
                }
                publishEvent(EVENT_BANDS_CHANGED, indices);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onError(int command, ErrorCode error, CommandHeader request) {
        Log.w("MusicProcessingPlugin", "[onError] command=" + command + ", error=" + error);
    }

    public void publishEvent(int event, Object value) {
        publish(subscriber -> {
            if (subscriber instanceof MusicEventHandler) {
                ((MusicEventHandler) subscriber).dispatch(event, value);
            }
        });
    }
}
