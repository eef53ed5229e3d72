package app.feature;

import app.frame.StatusCode;
import app.protocol.CommandHeader;

/**
 * The device's refusal of a command (type ERROR): header.command is the id of the command
 * refused, and the first payload byte the status, read as a {@link StatusCode}.
 */
public final class V3StatusPacket extends V3Packet {
    /** The status, or null when the byte is missing or not a known status. */
    public final StatusCode status;

    public V3StatusPacket(CommandHeader packet) {
        super(packet);
        this.status = statusOf(data.length > 0 ? data[0] & 0xFF : -1);
    }

    /**
     * The status with this wire value (the order of {@link StatusCode}), or null.
     */
    public static StatusCode statusOf(int value) {
        StatusCode[] values = StatusCode.values();
        return value >= 0 && value < values.length ? values[value] : null;
    }
}
