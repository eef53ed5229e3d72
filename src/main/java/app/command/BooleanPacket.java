/*
 * Command packet whose toString reports the first payload byte as a Boolean: true only for 1,
 * false for any other byte, and null when isValid fails or the payload is empty.
 */
package app.command;

import app.compat2.AndroidCompatUtils;
import app.protocol.CommandHeader;

public final class BooleanPacket extends ShortCommand {
    @Override
    public String toString() {
        Boolean bool;
        if (isValid() && getPayload2().length != 0) {
            bool = Boolean.valueOf(getPayload2()[0] == 1);
        } else {
            bool = null;
        }
        return AndroidCompatUtils.getClassDisplayName(this) + "(" + bool + ")";
    }

    public BooleanPacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    public BooleanPacket(int commandId, byte[] data) {
        super(commandId, data);
    }
}
