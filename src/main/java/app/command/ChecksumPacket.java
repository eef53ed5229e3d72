package app.command;

import kotlin.jvm.internal.Reflection;
import app.flags.FlagDecoder;
import app.protocol.CommandHeader;
import data.types.GamingMode;

public final class ChecksumPacket extends RawCommand {
    @Override
    public String toString() {
        String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        GamingMode gamingMode = null;
        // Decoding runs only for a valid packet; otherwise the text shows "(null)" instead of
        // parsing.
        if (isValid()) {
            FlagDecoder componentFactory = GamingMode.Companion;
            byte[] payload2 = getPayload();
            gamingMode = componentFactory.parseGamingMode(payload2);
        }
        return name + "(" + gamingMode + ")";
    }

    public ChecksumPacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    /**
     * A request without payload (the get form).
     */
    public ChecksumPacket(int id, int commandId) {
        super(id, commandId);
    }

    /**
     * RawCommand forwards commandId and cmaParameter as they are; no fixed value is inserted.
     */
    public ChecksumPacket(byte[] data, int commandId, int cmaParameter) {
        super(data, commandId, cmaParameter);
    }
}
