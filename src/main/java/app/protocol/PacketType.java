package app.protocol;

/**
 * Kind of a GAIA v3 packet: the two bits between the feature id and the command id of the
 * command field.
 */
public enum PacketType {
    COMMAND(0),
    NOTIFICATION(1),
    RESPONSE(2),
    ERROR(3);

    public final int code;

    PacketType(int code) {
        this.code = code;
    }

    /**
     * The type with this code, or null for a code outside 0 to 3.
     */
    public static PacketType fromCode(int code) {
        for (PacketType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
