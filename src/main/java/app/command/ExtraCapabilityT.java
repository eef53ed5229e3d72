package app.command;

import app.packet.PacketWrapper;
import app.protocol.CommandHeader;
import app.protocol.PacketType;

/**
 * The command of group 2, code 11: sent with no payload to fetch, answered with a one-byte value.
 */
public final class ExtraCapabilityT extends PacketWrapper {
    public ExtraCapabilityT(int id, int code, CommandHeader header) {
        super(id, code, header);
    }

    public ExtraCapabilityT(PacketType packetType, int id, int code, byte[] payload) {
        super(packetType, id, code, payload);
    }
}
