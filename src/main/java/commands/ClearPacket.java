package commands;

import kotlin.jvm.internal.Reflection;
import app.command.RawCommand;
import app.flags.FlagDecoder;
import app.protocol.CommandHeader;
import data.types.GamingMode;

public final class ClearPacket extends RawCommand implements app.command.ToggleCommand {
    /** The gaming mode of a valid packet, or null (the packet router's ToggleCommand value). */
    @Override
    public Object getValue() {
        return isValid() ? FlagDecoder.parseGamingMode(getPayload()) : null;
    }

    @Override
    public String toString() {
        String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        GamingMode gamingMode = null;
        // An invalid packet prints "(null)" rather than parsing its payload.
        if (isValid()) {
            gamingMode = FlagDecoder.parseGamingMode(getPayload());
        }
        return name + "(" + gamingMode + ")";
    }

    public ClearPacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    /**
     * A request without payload (the get form).
     */
    public ClearPacket(int id, int commandId) {
        super(id, commandId);
    }
}
