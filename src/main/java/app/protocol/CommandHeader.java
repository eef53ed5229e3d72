package app.protocol;

import java.util.Arrays;

/**
 * A GAIA v3 vendor packet: vendor id, command field and payload.
 */
public final class CommandHeader {
    /**
     * The vendor id.
     */
    public final int id;
    public final PacketHeader header;
    public final byte[] payload;

    public CommandHeader(int id, int featureId, PacketType type, int commandId, byte[] payload) {
        this(id, new PacketHeader(featureId, type, commandId), payload);
    }

    public CommandHeader(int id, PacketHeader header, byte[] payload) {
        this.id = id;
        this.header = header;
        this.payload = payload;
    }

    /**
     * Vendor id (2 bytes), command field (2 bytes), then the payload, all big-endian.
     */
    public byte[] toBytes() {
        byte[] bytes = new byte[payload.length + 4];
        int command = header.toShort();
        bytes[0] = (byte) (id >> 8);
        bytes[1] = (byte) id;
        bytes[2] = (byte) (command >> 8);
        bytes[3] = (byte) command;
        System.arraycopy(payload, 0, bytes, 4, payload.length);
        return bytes;
    }

    /**
     * Reads a packet written by {@link #toBytes()}; null when fewer than 4 bytes are given.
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
        return "CommandHeader(vendor=" + id + ", " + header + ", payload=" + Arrays.toString(payload) + ")";
    }
}
