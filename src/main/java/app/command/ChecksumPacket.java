/*
 * Command packet whose toString appends the GamingMode that GamingMode.Companion decodes from
 * getPayload2, or null when isValid fails.
 */
package app.command;

import app.compat2.AndroidCompatUtils;
import app.flags.FlagDecoder;
import app.protocol.CommandHeader;
import data.types.GamingMode;

public final class ChecksumPacket extends RawCommand {
    @Override
    public String toString() {
        String name = AndroidCompatUtils.getClassDisplayName(this);
        GamingMode gamingMode = null;
        if (isValid()) {
            FlagDecoder componentFactory = GamingMode.Companion;
            byte[] payload2 = getPayload2();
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
     * Both commandId and cmaParameter reach PacketWrapper, after PacketType.COMMAND, through
     * RawCommand, so neither number is fixed by the base class.
     */
    public ChecksumPacket(byte[] data, int commandId, int cmaParameter) {
        super(data, commandId, cmaParameter);
    }
}
