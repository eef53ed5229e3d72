/*
 * Abstract command base, using 3 in its array form, whose parseType maps the first payload byte to
 * the first SoundField in SoundField.values with a matching code.
 */
package app.command;

import kotlin.collections.ArraysKt;
import app.device.DeviceParser;
import app.packet.PacketWrapper;
import app.protocol.CommandHeader;
import app.protocol.PacketType;
import data.types.SoundField;
import java.util.Iterator;
import java.util.Objects;

public abstract class TypedCommand extends PacketWrapper {
    public TypedCommand(int id, byte[] data) {
        super(PacketType.COMMAND, 3, id, (byte[]) Objects.requireNonNull(data, "data"));
    }

    public TypedCommand(int id, int unsignedByteValue, CommandHeader header3) {
        super(id, unsignedByteValue, header3);
    }

    /**
     * Returns null when isValid fails, when the payload is empty, or when no code matches; with
     * duplicate codes the earliest entry wins.
     */
    public final SoundField parseType() {
        Object obj;
        SoundField soundField = null;
        if (isValid()) {
            DeviceParser parser = SoundField.Companion;
            byte[] payload2 = getPayload2();
            // getClass throws NullPointerException here if SoundField.Companion is null, before
            // the lookup starts.
            parser.getClass();
            Byte r0 = ArraysKt.getOrNull(payload2, 0);
            Iterator it = SoundField.values.iterator();
            while (true) {
                if (it.hasNext()) {
                    obj = it.next();
                    SoundField soundField2 = (SoundField) obj;
                    if (r0 != null && soundField2.code == r0.byteValue()) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            soundField = (SoundField) obj;
        }
        return soundField;
    }
}
