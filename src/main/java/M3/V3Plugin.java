package M3;

import android.util.Log;

import app.feature.V3StatusPacket;
import app.frame.StatusCode;
import app.gaia.ErrorCode;
import app.protocol.CommandHeader;
import app.protocol.PacketType;
import app.publication.manager.PublicationManager;

import component.Component;

import java.util.function.Consumer;

import plugin2.Packet;
import plugin2.Plugin;

import session.ConnectionContext;

/**
 * A plugin of one standard GAIA v3 feature: it sends the feature's commands (vendor
 * {@link V3Feature#VENDOR}, the feature id, type COMMAND, the command id) and hands what comes
 * back to {@link #onResponse}, {@link #onError} or {@link #onNotification}. What it learns is
 * published to the subscribers of the feature's component.
 */
public abstract class V3Plugin extends Plugin {
    public final V3Feature feature;
    /** Where the results go; null publishes nothing. */
    public final PublicationManager manager;
    /** The feature version the device reported. */
    public volatile int featureVersion;

    public V3Plugin(V3Feature feature, ConnectionContext connection, PublicationManager manager) {
        super(V3Feature.VENDOR, connection);
        this.feature = feature;
        this.manager = manager;
    }

    /**
     * Builds the command packet of this feature.
     */
    public final CommandHeader buildCommand(int command, byte... payload) {
        return new CommandHeader(vendor, feature.id, PacketType.COMMAND, command, payload != null ? payload : new byte[0]);
    }

    /**
     * Sends a command of this feature.
     */
    public final void sendCommand(int command, byte... payload) {
        send(buildCommand(command, payload));
    }

    /**
     * Hands the consumer each subscriber of the given component.
     */
    public final void publish(Component component, Consumer<Object> consumer) {
        PublicationManager publicationManager = this.manager;
        if (publicationManager != null) {
            publicationManager.deliver(component, consumer);
        }
    }

    /**
     * Hands the consumer each subscriber of this feature's component.
     */
    public final void publish(Consumer<Object> consumer) {
        publish(feature.component, consumer);
    }

    @Override
    public long getClock() {
        return 5000L;
    }

    @Override
    public final void onPacketReceived(Packet responsePacket, Packet requestPacket) {
        if (!(responsePacket instanceof CommandHeader)) {
            Log.w("V3Plugin", "[onPacketReceived] not a GAIA v3 packet: " + responsePacket);
            return;
        }
        CommandHeader response = (CommandHeader) responsePacket;
        CommandHeader request = requestPacket instanceof CommandHeader ? (CommandHeader) requestPacket : null;
        int command = response.header.code;
        byte[] payload = response.payload != null ? response.payload : new byte[0];
        PacketType type = response.header.type;
        if (type == PacketType.RESPONSE) {
            onResponse(command, payload, request);
        } else if (type == PacketType.ERROR) {
            onErrorReply(response, request);
        } else if (type == PacketType.NOTIFICATION) {
            onNotification(command, payload);
        } else {
            Log.w("V3Plugin", "[onPacketReceived] unexpected packet: " + response);
        }
    }

    /**
     * The device refused a command of this feature: by default {@link #onError} with the error
     * that the status in the first payload byte stands for.
     */
    public void onErrorReply(CommandHeader response, CommandHeader request) {
        byte[] payload = response.payload != null ? response.payload : new byte[0];
        StatusCode status = V3StatusPacket.statusOf(payload.length > 0 ? payload[0] & 0xFF : -1);
        onError(response.header.code, status != null ? ErrorCode.fromStatus(status) : ErrorCode.UNKNOWN, request);
    }

    @Override
    public final void onSendResult(Packet packet, ErrorCode failure) {
        if (packet instanceof CommandHeader) {
            CommandHeader request = (CommandHeader) packet;
            onError(request.header.code, failure, request);
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * The response to a command of this feature.
     *
     * @param request the command sent, or null when it is no longer known.
     */
    public abstract void onResponse(int command, byte[] payload, CommandHeader request);

    /**
     * A command failed: the device answered with an error, or nothing came back.
     */
    public abstract void onError(int command, ErrorCode error, CommandHeader request);

    /**
     * A notification of this feature.
     */
    public abstract void onNotification(int notification, byte[] payload);

    /**
     * Carries out a request handed to the feature (see f_2.request); returns false
     * when it is not one this feature knows.
     */
    public boolean handleRequest(Object request) {
        return false;
    }

    /** The unsigned byte at offset, or -1 when missing. */
    public static int readByte(byte[] payload, int offset) {
        return payload != null && offset >= 0 && offset < payload.length ? payload[offset] & 0xFF : -1;
    }

    /** The unsigned 16-bit value (high byte first) at offset, or -1 when missing. */
    public static int readShort(byte[] payload, int offset) {
        return payload != null && offset >= 0 && offset + 1 < payload.length
                ? ((payload[offset] & 0xFF) << 8) | (payload[offset + 1] & 0xFF) : -1;
    }
}
