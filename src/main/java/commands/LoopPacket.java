/*
 * Record packet printed as its class's simple name followed by the record parsed from it, for
 * example "LoopPacket(<record>)".
 */
package commands;

import kotlin.jvm.internal.Reflection;
import app.command.RecordCommand;
import app.protocol.CommandHeader;

public final class LoopPacket extends RecordCommand {
    @Override
    public String toString() {
        return Reflection.getOrCreateKotlinClass(getClass()).getSimpleName() + "(" + parseRecord() + ")";
    }

    public LoopPacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }
}
