/*
 * Mirrors the device's multipoint setting into the HANDSET_SERVICE repository. Start reads the
 * setting and a Boolean request writes it. Both the GET reply and the change notification go
 * through publishState, which turns the first byte into a nullable Boolean posted to each
 * provider's store.
 */
package M3;

import android.util.Log;

import app.gaia.ErrorCode;
import app.protocol.CommandHeader;
import app.publication.manager.PublicationManager;
import app.service.HandsetServiceProvider;

import session.ConnectionContext;

/**
 * The handset service feature: whether the device may be linked to several phones at once
 * (multipoint). A Boolean request sets it. The HANDSET_SERVICE subscribers' repository gets the
 * state as a Boolean.
 */
public final class HandsetServicePlugin extends V3Plugin {
    public static final int GET_MULTIPOINT = 0x00;
    public static final int SET_MULTIPOINT = 0x01;
    public static final int NOTIFICATION_MULTIPOINT = 0x00;

    public HandsetServicePlugin(ConnectionContext connection, PublicationManager manager) {
        super(V3Feature.HANDSET_SERVICE, connection, manager);
    }

    @Override
    public void onStart() {
        sendCommand(GET_MULTIPOINT);
    }

    @Override
    public boolean handleRequest(Object request) {
        if (request instanceof Boolean) {
            // onResponse ignores the SET reply, so the published state changes only when a GET
            // reply or a notification arrives.
            sendCommand(SET_MULTIPOINT, (byte) (((Boolean) request) ? 1 : 0));
            return true;
        }
        return false;
    }

    @Override
    public void onResponse(int command, byte[] payload, CommandHeader request) {
        if (command == GET_MULTIPOINT) {
            publishState(payload);
        }
    }

    @Override
    public void onNotification(int notification, byte[] payload) {
        if (notification == NOTIFICATION_MULTIPOINT) {
            publishState(payload);
        }
    }

    private void publishState(byte[] payload) {
        int value = readByte(payload, 0);
        // Only 1 means enabled, so 0 or 2 give false, and a negative readByte result posts null.
        Boolean enabled = value < 0 ? null : value == 1;
        publish(subscriber -> {
            if (subscriber instanceof HandsetServiceProvider) {
                ((HandsetServiceProvider) subscriber).owner.store.postValue(enabled);
            }
        });
    }

    @Override
    public void onError(int command, ErrorCode error, CommandHeader request) {
        // Errors, including a refused set, are only logged, and the store keeps its last value.
        Log.w("HandsetServicePlugin", "[onError] command=" + command + ", error=" + error);
    }
}
