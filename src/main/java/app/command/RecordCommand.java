/*
 * Abstract command base, using 127 in its array form, whose parseRecord turns a valid five-byte
 * payload into a SpkEqParam and returns null for any other length or an invalid packet.
 */
package app.command;

import app.packet.PacketWrapper;
import app.protocol.CommandHeader;
import app.protocol.PacketType;
import data.types.SpkEqParam;
import java.util.Arrays;
import java.util.Objects;

public abstract class RecordCommand extends PacketWrapper {
    public RecordCommand(int id, byte[] data) {
        super(PacketType.COMMAND, 127, id, (byte[]) Objects.requireNonNull(data, "data"));
    }

    public RecordCommand(int id, int unsignedByteValue, CommandHeader header3) {
        super(id, unsignedByteValue, header3);
    }

    public final SpkEqParam parseRecord() {
        SpkEqParam spkEqParam = null;
        if (isValid()) {
            byte[] payload2 = getPayload2();
            byte[] copyOf = Arrays.copyOf(payload2, payload2.length);
            if (copyOf.length == 5) {
                // First byte, then a big-endian 32-bit value.
                spkEqParam = new SpkEqParam(copyOf[0], ((copyOf[1] & 255) << 24) | ((copyOf[2] & 255) << 16) | ((copyOf[3] & 255) << 8) | (copyOf[4] & 255));
            }
        }
        return spkEqParam;
    }
}
