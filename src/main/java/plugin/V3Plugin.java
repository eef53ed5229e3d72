package plugin;

import M3.V3Feature;

import app.feature.V3CommandPacket;
import app.feature.V3EventPacket;
import app.feature.V3RequestPacket;
import app.feature.V3StatusPacket;
import app.gaia.ErrorCode;
import app.protocol.CommandHeader;
import app.protocol.PacketType;

import plugin2.Packet;

import session.ConnectionContext;

/**
 * A standard GAIA v3 feature plugin that reads whole packets: what {@link M3.V3Plugin} takes
 * apart is handed on as the packet types of app.feature. Notifications go to
 * {@link #onCommand}, responses to {@link #onEvent} with the command answered, refusals of the
 * device to {@link #onSuccess} with the status it gave, and commands that could not be carried
 * out to {@link #onFailed}. The listener is registered on start and unregistered on stop.
 */
public abstract class V3Plugin extends M3.V3Plugin {

    public V3Plugin(V3Feature feature, ConnectionContext connection) {
        super(feature, connection, null);
    }

    /**
     * A packet of this feature with the given type, command id and payload.
     */
    public final CommandHeader packet(PacketType type, int command, byte[] payload) {
        return new CommandHeader(vendor, feature.id, type, command, payload != null ? payload : new byte[0]);
    }

    /**
     * The command sent, or, when it is no longer known, an empty command of the same id.
     */
    private V3RequestPacket requestOf(int command, CommandHeader request) {
        return new V3RequestPacket(request != null ? request : buildCommand(command));
    }

    @Override
    public void onStart() {
        registerListener();
    }

    @Override
    public void onStop() {
        unregisterListener();
    }

    @Override
    public final void onResponse(int command, byte[] payload, CommandHeader request) {
        onEvent(new V3EventPacket(packet(PacketType.RESPONSE, command, payload)), requestOf(command, request));
    }

    @Override
    public final void onNotification(int notification, byte[] payload) {
        onCommand(new V3CommandPacket(packet(PacketType.NOTIFICATION, notification, payload)));
    }

    @Override
    public final void onError(int command, ErrorCode error, CommandHeader request) {
        onFailed(requestOf(command, request), error);
    }

    /**
     * An ERROR packet of the device for a command of this feature: with a known status it goes to
     * {@link #onSuccess}, else to {@link #onFailed} as {@link ErrorCode#UNKNOWN}.
     */
    @Override
    public final void onErrorReply(CommandHeader response, CommandHeader request) {
        V3StatusPacket status = new V3StatusPacket(response);
        V3RequestPacket sent = requestOf(response.header.code, request);
        if (status.status == null) {
            onFailed(sent, ErrorCode.UNKNOWN);
        } else {
            onSuccess(status, sent);
        }
    }

    /**
     * The device refused a command of this feature with the status in the packet.
     */
    public abstract void onSuccess(V3StatusPacket packet, V3RequestPacket request);

    /**
     * A notification of this feature.
     */
    public abstract void onCommand(V3CommandPacket packet);

    /**
     * The response to a command of this feature.
     */
    public abstract void onEvent(V3EventPacket packet, V3RequestPacket request);

    /**
     * A command of this feature could not be carried out: it was not sent or not answered, or
     * the device refused it.
     */
    public abstract void onFailed(Packet packet, ErrorCode errorCode);

    /**
     * Registers where the feature's results are published; called on start.
     */
    public abstract void registerListener();

    /**
     * Undoes {@link #registerListener()}; called on stop.
     */
    public abstract void unregisterListener();
}
