package app.command;

import kotlin.jvm.internal.Reflection;
import app.common.TypedDecoder;
import app.protocol.CommandHeader;
import data.types.AdvancedAnc;

public final class DigestCommand extends ExtCommand {
    @Override
    public String toString() {
        String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        AdvancedAnc advancedAnc = null;
        // Decoding runs only for a valid packet; an invalid one prints "(null)" and its payload is
        // never read.
        if (isValid()) {
            TypedDecoder parser = AdvancedAnc.Companion;
            byte[] payload2 = getPayload();
            advancedAnc = parser.parseAdvancedAnc(payload2);
        }
        return name + "(" + advancedAnc + ")";
    }

    public DigestCommand(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    public DigestCommand(int commandId, byte[] data) {
        super(commandId, data);
    }
}
