/*
 * Payload packet that exposes its parsed payload as its ValueCommand value; toString and getValue
 * both call parseResult, so a logged packet shows the same value that readers of getValue receive.
 */
package commands;

import kotlin.jvm.internal.Reflection;
import app.command.PayloadCommand;
import app.protocol.CommandHeader;

public final class ProbePacket extends PayloadCommand implements app.command.ValueCommand {
    @Override
    public String toString() {
        return Reflection.getOrCreateKotlinClass(getClass()).getSimpleName() + "(" + parseResult() + ")";
    }

    /** parseResult, under the name the packet router (MultiplexConsumer) reads it by. */
    @Override
    public final Object getValue() {
        return parseResult();
    }

    public ProbePacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }
}
