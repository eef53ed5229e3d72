package app.command;

import app.packet.PacketWrapper;
import app.protocol.CommandHeader;
import app.protocol.PacketType;
import app.state.InformationState;
import data.types.Version;

import kotlin.collections.ArraysKt;

/**
 * The firmware versions of a GAIA v3 device: a 4-byte payload of two BCD versions (Version.fromBytes).
 */
public final class ExtraCapabilityN extends PacketWrapper {
    public ExtraCapabilityN(int id, int code, CommandHeader header) {
        super(id, code, header);
    }

    public ExtraCapabilityN(PacketType packetType, int id, int code, byte[] payload) {
        super(packetType, id, code, payload);
    }

    /**
     * The version of each side, the last two bytes first as in RangeQueryPacket; both null unless
     * the packet is valid and its payload is 4 bytes long.
     */
    public final InformationState getValue() {
        Version first = null;
        Version second = null;
        byte[] payload = getPayload();
        if (isValid() && payload != null && payload.length == 4) {
            first = Version.fromBytes(ArraysKt.copyOfRange(payload, 0, 2));
            second = Version.fromBytes(ArraysKt.copyOfRange(payload, 2, 4));
        }
        return new InformationState(second, first);
    }
}
