/*
 * Command packet whose toString appends the VolumeLimit from the inherited parseEnum, which is
 * null when the packet is invalid or its first byte matches no code.
 */
package app.command;

import app.compat2.AndroidCompatUtils;
import app.protocol.CommandHeader;

public final class ShortValuePacket extends EnumCommand {
    @Override
    public String toString() {
        return AndroidCompatUtils.getClassDisplayName(this) + "(" + parseEnum() + ")";
    }

    public ShortValuePacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    public ShortValuePacket(int commandId, byte[] data) {
        super(commandId, data);
    }
}
