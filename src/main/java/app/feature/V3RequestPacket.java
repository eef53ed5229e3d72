package app.feature;

import app.protocol.CommandHeader;

/**
 * A command the app sent to a feature (type COMMAND), handed back with its answer or failure.
 */
public final class V3RequestPacket extends V3Packet {
    public V3RequestPacket(CommandHeader packet) {
        super(packet);
    }
}
