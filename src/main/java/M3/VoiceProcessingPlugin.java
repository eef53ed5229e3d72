package M3;

import android.util.Log;

import app.gaia.ErrorCode;
import app.livedata.ObservableValue;
import app.protocol.CommandHeader;
import app.publication.manager.PublicationManager;

import events.EventHolder;
import events.RepositorySubscriber;

import java.util.ArrayList;
import java.util.List;

import session.ConnectionContext;

/**
 * The voice processing feature (how the microphones pick up the user's voice): five settings,
 * numbered {@link #CONFIG_ENHANCEMENTS} to {@link #CONFIG_NOISE_REDUCTION}, read on start and when
 * the device notifies a change; an int[] {setting, value} request changes one. The
 * VOICE_PROCESSING subscribers' repository gets setting n in its slot n+1 (first to fifth): an
 * Integer for a one-byte value, else a List of Integer.
 */
public final class VoiceProcessingPlugin extends V3Plugin {
    public static final int GET_CONFIGURATION = 0x00;
    public static final int SET_CONFIGURATION = 0x01;
    public static final int NOTIFICATION_CONFIGURATION = 0x00;

    /** The voice enhancements the device offers (a list of codes). */
    public static final int CONFIG_ENHANCEMENTS = 0;
    /** The clear voice capture mode. */
    public static final int CONFIG_CVC_MODE = 1;
    /** Which microphones are used. */
    public static final int CONFIG_MICROPHONE_MODE = 2;
    /** Whether the processing is bypassed. */
    public static final int CONFIG_BYPASS = 3;
    /** How strongly noise is reduced. */
    public static final int CONFIG_NOISE_REDUCTION = 4;
    public static final int CONFIG_COUNT = 5;

    public VoiceProcessingPlugin(ConnectionContext connection, PublicationManager manager) {
        super(V3Feature.VOICE_PROCESSING, connection, manager);
    }

    @Override
    public void onStart() {
        for (int config = 0; config < CONFIG_COUNT; config++) {
            sendCommand(GET_CONFIGURATION, (byte) config);
        }
    }

    @Override
    public boolean handleRequest(Object request) {
        if (request instanceof int[] && ((int[]) request).length == 2) {
            int[] change = (int[]) request;
            sendCommand(SET_CONFIGURATION, (byte) change[0], (byte) change[1]);
            return true;
        }
        return false;
    }

    /**
     * The value of a setting as published: an Integer for one byte, else the bytes as a List.
     */
    public static Object parseValue(byte[] payload) {
        if (payload.length == 2) {
            return payload[1] & 0xFF;
        }
        List<Integer> values = new ArrayList<>();
        for (int i = 1; i < payload.length; i++) {
            values.add(payload[i] & 0xFF);
        }
        return values;
    }

    @Override
    public void onResponse(int command, byte[] payload, CommandHeader request) {
        if (command == GET_CONFIGURATION) {
            publishSetting(payload);
        }
    }

    @Override
    public void onNotification(int notification, byte[] payload) {
        if (notification == NOTIFICATION_CONFIGURATION) {
            publishSetting(payload);
        }
    }

    private void publishSetting(byte[] payload) {
        int config = readByte(payload, 0);
        if (config < 0 || config >= CONFIG_COUNT) {
            return;
        }
        Object value = parseValue(payload);
        publish(subscriber -> {
            if (subscriber instanceof RepositorySubscriber && ((RepositorySubscriber) subscriber).owner instanceof EventHolder) {
                slot((EventHolder) ((RepositorySubscriber) subscriber).owner, config).postValue(value);
            }
        });
    }

    public static ObservableValue slot(EventHolder holder, int config) {
        switch (config) {
            case 0:
                return holder.firstSlot;
            case 1:
                return holder.secondSlot;
            case 2:
                return holder.thirdSlot;
            case 3:
                return holder.fourthSlot;
            default:
                return holder.fifthSlot;
        }
    }

    @Override
    public void onError(int command, ErrorCode error, CommandHeader request) {
        Log.w("VoiceProcessingPlugin", "[onError] command=" + command + ", error=" + error);
    }
}
