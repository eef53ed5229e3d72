package app.protocol;

/**
 * The command field of a GAIA v3 packet: feature id (7 bits), packet type (2 bits) and command
 * id (7 bits).
 */
public final class PacketHeader {
    public final int id;
    public final PacketType type;
    public final int code;

    public PacketHeader(int id, PacketType type, int code) {
        this.id = id;
        this.type = type;
        this.code = code;
    }

    /**
     * The 16-bit command field: feature id, then type, then command id.
     */
    public int toShort() {
        int typeCode = type != null ? type.code : 0;
        return ((id & 0x7F) << 9) | ((typeCode & 0x03) << 7) | (code & 0x7F);
    }

    /**
     * Splits a 16-bit command field into its three parts.
     */
    public static PacketHeader fromShort(int command) {
        return new PacketHeader((command >> 9) & 0x7F, PacketType.fromCode((command >> 7) & 0x03), command & 0x7F);
    }

    @Override
    public String toString() {
        return "PacketHeader(id=" + id + ", type=" + type + ", code=" + code + ")";
    }
}
