/*
 * Abstract command base: its array form passes PacketType.COMMAND, 3, the id and data, rejecting
 * null data with NullPointerException; the other form forwards its arguments.
 */
package app.command;

import app.packet.PacketWrapper;
import app.protocol.CommandHeader;
import app.protocol.PacketType;
import java.util.Objects;

public abstract class ByteCommand extends PacketWrapper {
    public ByteCommand(int id, byte[] data) {
        super(PacketType.COMMAND, 3, id, (byte[]) Objects.requireNonNull(data, "data"));
    }

    public ByteCommand(int id, int unsignedByteValue, CommandHeader header3) {
        super(id, unsignedByteValue, header3);
    }
}
