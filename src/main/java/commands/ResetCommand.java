/*
 * Short packet shown as a flag read from its first payload byte.
 */
package commands;

import kotlin.jvm.internal.Reflection;
import app.command.ShortCommand;
import app.protocol.CommandHeader;

public final class ResetCommand extends ShortCommand {
    @Override
    public String toString() {
        Boolean bool;
        // Byte 1 gives true and any other byte gives false, so {2} prints false; an invalid or
        // empty payload prints null instead of failing on index 0.
        if (isValid() && getPayload().length != 0) {
            bool = Boolean.valueOf(getPayload()[0] == 1);
        } else {
            bool = null;
        }
        return Reflection.getOrCreateKotlinClass(getClass()).getSimpleName() + "(" + bool + ")";
    }

    public ResetCommand(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }
}
