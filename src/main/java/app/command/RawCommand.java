/*
 * Command base whose caller supplies both numbers passed after PacketType.COMMAND; the two-int
 * form delegates with an empty payload, and the array form rejects null with NullPointerException.
 */
package app.command;

import app.packet.PacketWrapper;
import app.protocol.CommandHeader;
import app.protocol.PacketType;
import java.util.Objects;

public abstract class RawCommand extends PacketWrapper {
    public RawCommand(int id, int unsignedByteValue) {
        this(new byte[0], id, unsignedByteValue);
    }

    public RawCommand(int id, int unsignedByteValue, CommandHeader header3) {
        super(id, unsignedByteValue, header3);
    }

    public RawCommand(byte[] data, int id, int unsignedByteValue) {
        super(PacketType.COMMAND, id, unsignedByteValue, (byte[]) Objects.requireNonNull(data, "data"));
    }
}
