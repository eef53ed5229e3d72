package M3;

import android.util.Log;

import app.earbud.state.StateHolder;
import app.earbud.state.TypeProvider;
import app.gaia.ErrorCode;
import app.protocol.CommandHeader;

import audio.Side;
import app.publication.manager.PublicationManager;

import event.CountEvent;

import java.nio.charset.StandardCharsets;

import session.ConnectionContext;

/**
 * The earbud feature: which earbud is the primary one (the one linked to the phone) and the
 * serial number of the other one. A CountEvent of kind 0 asks for information {@link #INFO_PRIMARY}
 * or {@link #INFO_SECONDARY_SERIAL}. The EARBUD subscribers' device state is published again on
 * each answer; when the primary earbud changes, both are read again.
 */
public final class EarbudPlugin extends V3Plugin {
    public static final int GET_PRIMARY_EARBUD = 0x00;
    public static final int GET_SECONDARY_SERIAL_NUMBER = 0x01;
    public static final int NOTIFICATION_PRIMARY_EARBUD = 0x00;

    public static final int INFO_PRIMARY = 1;
    public static final int INFO_SECONDARY_SERIAL = 2;

    public static final int SIDE_LEFT = 0;
    public static final int SIDE_RIGHT = 1;

    /** The primary earbud, null while not known. */
    public volatile Side primary;
    public volatile String secondarySerial;

    public EarbudPlugin(ConnectionContext connection, PublicationManager manager) {
        super(V3Feature.EARBUD, connection, manager);
    }

    @Override
    public void onStart() {
        sendCommand(GET_PRIMARY_EARBUD);
        sendCommand(GET_SECONDARY_SERIAL_NUMBER);
    }

    @Override
    public void onStop() {
        primary = null;
        secondarySerial = null;
    }

    @Override
    public boolean handleRequest(Object request) {
        if (!(request instanceof CountEvent)) {
            return false;
        }
        int info = ((CountEvent) request).info;
        if (info == INFO_PRIMARY) {
            sendCommand(GET_PRIMARY_EARBUD);
            return true;
        }
        if (info == INFO_SECONDARY_SERIAL) {
            sendCommand(GET_SECONDARY_SERIAL_NUMBER);
            return true;
        }
        return false;
    }

    @Override
    public void onResponse(int command, byte[] payload, CommandHeader request) {
        if (command == GET_PRIMARY_EARBUD) {
            primary = Side.fromCode(readByte(payload, 0));
            publishState();
        } else if (command == GET_SECONDARY_SERIAL_NUMBER) {
            secondarySerial = new String(payload, StandardCharsets.UTF_8);
            publishState();
        }
    }

    @Override
    public void onNotification(int notification, byte[] payload) {
        if (notification == NOTIFICATION_PRIMARY_EARBUD) {
            Side side = Side.fromCode(readByte(payload, 0));
            boolean changed = side != primary;
            primary = side;
            publishState();
            if (changed) {
                // the earbuds swapped roles: the serial number of the other one changes too
                sendCommand(GET_SECONDARY_SERIAL_NUMBER);
            }
        }
    }

    @Override
    public void onError(int command, ErrorCode error, CommandHeader request) {
        Log.w("EarbudPlugin", "[onError] command=" + command + ", error=" + error);
    }

    /**
     * Tells the EARBUD subscribers that the state of the earbuds changed.
     */
    public void publishState() {
        publish(subscriber -> {
            if (subscriber instanceof TypeProvider) {
                StateHolder state = ((TypeProvider) subscriber).state;
                state.deviceStatus.postValue(state.getDeviceStatus());
            }
        });
    }
}
