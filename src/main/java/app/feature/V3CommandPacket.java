package app.feature;

import app.protocol.CommandHeader;

/**
 * A packet the device sends of its own accord (type NOTIFICATION): header.command is the
 * notification id.
 */
public final class V3CommandPacket extends V3Packet {
    public V3CommandPacket(CommandHeader packet) {
        super(packet);
    }
}
