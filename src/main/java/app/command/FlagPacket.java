/*
 * Command packet whose toString wraps the first payload byte in a ByteValue and ignores any
 * further bytes.
 */
package app.command;

import app.compat2.AndroidCompatUtils;
import app.protocol.CommandHeader;
import data.types.ByteValue;

public final class FlagPacket extends ExtendedCommand {
    @Override
    public String toString() {
        String name = AndroidCompatUtils.getClassDisplayName(this);
        ByteValue byteSetting = null;
        if (isValid()) {
            byte[] payload2 = getPayload2();
            // An empty payload, like an invalid packet, leaves byteSetting null, so indexing [0]
            // never throws.
            if (!(payload2.length == 0)) {
                byteSetting = new ByteValue(payload2[0]);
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
