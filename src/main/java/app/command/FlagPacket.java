package app.command;

import app.compat2.AndroidCompatUtils;
import app.protocol.CommandHeader;
import data.types.ByteSetting;

public final class FlagPacket extends ExtendedCommand {
    @Override
    public String toString() {
        String name = AndroidCompatUtils.getClassDisplayName(this);
        ByteSetting byteSetting = null;
        if (isValid()) {
            byte[] payload2 = getPayload2();
            // Only the first byte is read; an empty payload prints "(null)" instead of throwing
            // ArrayIndexOutOfBoundsException.
            if (!(payload2.length == 0)) {
                byteSetting = new ByteSetting(payload2[0]);
            }
        }
        return name + "(" + byteSetting + ")";
    }

    public FlagPacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    public FlagPacket(int commandId, byte[] data) {
        super(commandId, data);
    }
}
