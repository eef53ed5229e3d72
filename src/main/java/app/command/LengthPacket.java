/*
 * Command packet whose toString appends the SoundField found by the inherited parseType, which is
 * null when the packet is invalid or its first byte matches no code.
 */
package app.command;

import app.compat2.AndroidCompatUtils;
import app.protocol.CommandHeader;

public final class LengthPacket extends TypedCommand {
    @Override
    public String toString() {
        return AndroidCompatUtils.getClassDisplayName(this) + "(" + parseType() + ")";
    }

    public LengthPacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    public LengthPacket(int commandId, byte[] data) {
        super(commandId, data);
    }
}
