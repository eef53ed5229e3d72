package app.command;

import app.protocol.PacketType;

/**
 * The header-based packets of the vendor channel (every {@link app.packet.PacketWrapper}, the
 * app.command and commands packets) as the packet router (MultiplexConsumer) names them: the
 * type of the wrapped header (RESPONSE, NOTIFICATION, ...), whether id and code match, and the
 * payload.
 */
public interface CommandPacket {
    PacketType getType();

    boolean isValid();

    byte[] getPayload();
}
