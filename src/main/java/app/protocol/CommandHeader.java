package app.protocol;

import java.util.Arrays;

import plugin2.Packet;

/**
 * A GAIA v3 vendor packet: vendor id, command field and payload. On the wire (see
 * {@link Packet#toBytes()}) the vendor id and the command field take two bytes each, high byte
 * first, followed by the payload.
 */
public final class CommandHeader extends Packet {
    public final PacketHeader header;
    public final byte[] payload;

    public CommandHeader(int vendor, int featureId, PacketType type, int commandId, byte[] payload) {
        this(vendor, new PacketHeader(featureId, type, commandId), payload);
    }

    public CommandHeader(int vendor, PacketHeader header, byte[] payload) {
        super(vendor);
        this.header = header;
        this.payload = payload;
    }

    /**
     * The whole 16-bit command field, as sent.
     */
    @Override
    public int getFeatureId() {
        return header.toShort();
    }

    /**
     * The command field without the type bits, so that a command and its response or error match.
     */
    @Override
    public int getCommandId() {
        return header.toShort() & ~0x180;
    }

    @Override
    public byte[] getPayload() {
        return payload;
    }

    /**
     * Reads vendor id, command field and payload; null when fewer than 4 bytes are given.
     */
    public static CommandHeader fromBytes(byte[] bytes) {
        if (bytes == null || bytes.length < 4) {
            return null;
        }
        int vendor = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
        int command = ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF);
        return new CommandHeader(vendor, PacketHeader.fromShort(command), Arrays.copyOfRange(bytes, 4, bytes.length));
    }

    @Override
    public String toString() {
        return "CommandHeader(vendor=" + vendor + ", " + header + ", payload=" + Arrays.toString(payload) + ")";
    }
}
