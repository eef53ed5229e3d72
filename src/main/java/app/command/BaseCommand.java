/*
 * Abstract command base: its array form passes PacketType.COMMAND, the constant 3, the id and data
 * to PacketWrapper, rejecting null data with NullPointerException; the other form passes id, value
 * and CommandHeader straight through.
 */
package app.command;

import app.packet.PacketWrapper;
import app.protocol.CommandHeader;
import app.protocol.PacketType;
import java.util.Objects;

public abstract class BaseCommand extends PacketWrapper {
    // Every value of unusedScratch builds the same command.
    public BaseCommand(byte[] data, int id, int unusedScratch) {
        super(PacketType.COMMAND, 3, id, (byte[]) Objects.requireNonNull(data, "data"));
    }

    public BaseCommand(int id, int unsignedByteValue, CommandHeader header3) {
        super(id, unsignedByteValue, header3);
    }
}
