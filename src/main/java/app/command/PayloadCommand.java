/*
 * Abstract command base, using 3 in its array form, whose parseResult decodes the payload with
 * SoundField3d.parser for valid packets and returns null otherwise.
 */
package app.command;

import app.packet.PacketWrapper;
import app.protocol.CommandHeader;
import app.protocol.PacketType;
import app.settings.SettingsParser;
import data.types.SoundField3d;
import java.util.Objects;

public abstract class PayloadCommand extends PacketWrapper {
    public PayloadCommand(int id, byte[] data) {
        super(PacketType.COMMAND, 3, id, (byte[]) Objects.requireNonNull(data, "data"));
    }

    public PayloadCommand(int id, int unsignedByteValue, CommandHeader header3) {
        super(id, unsignedByteValue, header3);
    }

    public final SoundField3d parseResult() {
        SoundField3d soundField3d = null;
        if (isValid()) {
            SettingsParser parser = SoundField3d.parser;
            byte[] payload2 = getPayload2();
            // getClass throws NullPointerException here if SoundField3d.parser is null, before any
            // payload is decoded.
            parser.getClass();
            soundField3d = parser.parseSoundField3d(payload2);
        }
        return soundField3d;
    }
}
