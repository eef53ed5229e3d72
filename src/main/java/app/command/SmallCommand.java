/*
 * Abstract command base: its array form passes PacketType.COMMAND, 2, the id and data, rejecting
 * null data with NullPointerException; the other form forwards its arguments.
 */
package app.command;

import app.packet.PacketWrapper;
import app.protocol.CommandHeader;
import app.protocol.PacketType;
import java.util.Objects;

public abstract class SmallCommand extends PacketWrapper {
    public SmallCommand(int id, byte[] data) {
        super(PacketType.COMMAND, 2, id, (byte[]) Objects.requireNonNull(data, "data"));
    }

    public SmallCommand(int id, int unsignedByteValue, CommandHeader header3) {
        super(id, unsignedByteValue, header3);
    }
}
