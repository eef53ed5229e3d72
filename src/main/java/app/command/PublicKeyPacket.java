package app.command;

import kotlin.jvm.internal.Reflection;
import app.protocol.CommandHeader;
import app.records.RecordDecoder;
import data.types.ButtonPattern;

public final class PublicKeyPacket extends SmallCommand {
    @Override
    public String toString() {
        String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        ButtonPattern buttonPattern = null;
        // An invalid packet prints "(null)" rather than parsing its payload.
        if (isValid()) {
            RecordDecoder parser = ButtonPattern.Companion;
            byte[] payload2 = getPayload();
            buttonPattern = parser.parseButtonPattern(payload2);
        }
        return name + "(" + buttonPattern + ")";
    }

    public PublicKeyPacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    /**
     * Passes commandId on to SmallCommand, which adds the fixed value 2.
     */
    public PublicKeyPacket(int commandId, byte[] data) {
        super(commandId, data);
    }
}
