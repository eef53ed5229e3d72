package app.command;

import kotlin.jvm.internal.Reflection;
import app.protocol.CommandHeader;

public final class LengthPacket extends TypedCommand {
    @Override
    public String toString() {
        // parseType() gives null for an invalid packet or an unmatched first byte.
        return Reflection.getOrCreateKotlinClass(getClass()).getSimpleName() + "(" + parseType() + ")";
    }

    public LengthPacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    public LengthPacket(int commandId, byte[] data) {
        super(commandId, data);
    }
}
