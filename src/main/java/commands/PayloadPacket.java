package commands;

import kotlin.jvm.internal.Reflection;
import app.command.TypedCommand;
import app.protocol.CommandHeader;

public final class PayloadPacket extends TypedCommand {
    @Override
    public String toString() {
        // parseType() gives null for an invalid packet or an unmatched first byte.
        return Reflection.getOrCreateKotlinClass(getClass()).getSimpleName() + "(" + parseType() + ")";
    }

    public PayloadPacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }
}
