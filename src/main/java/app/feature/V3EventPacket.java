package app.feature;

import app.protocol.CommandHeader;

/**
 * The device's answer to a command (type RESPONSE): header.command is the id of the command
 * answered, data what it returned.
 */
public final class V3EventPacket extends V3Packet {
    public V3EventPacket(CommandHeader packet) {
        super(packet);
    }
}
