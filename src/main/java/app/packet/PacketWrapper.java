/*
 * Packet that wraps a CommandHeader and is valid only when the header's id and code equal the
 * values given at construction. Its packet id comes from the wrapped packet's vendor, and the
 * payload and type are read straight from the wrapped packet.
 */
package app.packet;

import app.protocol.CommandHeader;
import app.protocol.PacketHeader;
import app.protocol.PacketType;

public abstract class PacketWrapper extends Packet implements app.command.CommandPacket {

    public final CommandHeader packet;
    public final int expectedId;
    public final int expectedCode;

    public PacketWrapper(final PacketType packetType, int expectedId, int expectedCode, final byte[] data) {
        // Passes 2602 first, along with the same expectedId and expectedCode that isValid later
        // checks.
        this(expectedId, expectedCode, new CommandHeader(2602, expectedId, packetType, expectedCode, data));
    }

    public PacketWrapper(final int expectedId, final int expectedCode, final CommandHeader packet) {
        super(packet.vendor);
        this.expectedId = expectedId;
        this.expectedCode = expectedCode;
        this.packet = packet;
    }

    @Override
    public final boolean isValid() {
        final PacketHeader header = packet.header;

        if (header.id != expectedId) {
            return false;
        }

        return header.code == expectedCode;
    }

    /** The payload under the name that the command classes call it by. */
    public final byte[] getPayload2() {
        return getPayload();
    }

    public final byte[] getPayload() {
        return packet.payload;
    }

    public final PacketType getType() {
        return packet.header.type;
    }

}
