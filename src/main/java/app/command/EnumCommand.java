/*
 * Abstract command base, using 127 in its array form, whose parseEnum maps the first payload byte
 * to the VolumeLimit with a matching code, scanning VolumeLimit.values in order.
 */
package app.command;

import kotlin.collections.ArraysKt;
import app.packet.PacketWrapper;
import app.protocol.CommandHeader;
import app.protocol.PacketType;
import app.settings.SettingsParser;
import data.types.VolumeLimit;
import java.util.Iterator;
import java.util.Objects;

public abstract class EnumCommand extends PacketWrapper {
    public EnumCommand(int id, byte[] data) {
        super(PacketType.COMMAND, 127, id, (byte[]) Objects.requireNonNull(data, "data"));
    }

    public EnumCommand(int id, int unsignedByteValue, CommandHeader header3) {
        super(id, unsignedByteValue, header3);
    }

    /**
     * Returns null when isValid fails, the payload is empty, or no code matches; when several
     * entries share a code, the earliest one wins.
     */
    public final VolumeLimit parseEnum() {
        Object obj;
        VolumeLimit volumeLimit = null;
        if (isValid()) {
            SettingsParser parser = VolumeLimit.parser;
            byte[] payload2 = getPayload2();
            parser.getClass();
            Byte r0 = ArraysKt.getOrNull(payload2, 0);
            Iterator it = VolumeLimit.values.iterator();
            while (true) {
                if (it.hasNext()) {
                    obj = it.next();
                    VolumeLimit volumeLimit2 = (VolumeLimit) obj;
                    // A null r0 never matches, so an empty payload runs through the whole list and
                    // ends with obj null.
                    if (r0 != null && volumeLimit2.code == r0.byteValue()) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            volumeLimit = (VolumeLimit) obj;
        }
        return volumeLimit;
    }
}
