/*
 * Command packet whose toString appends the VolumeLimit from parseEnum, or null for an invalid
 * packet or an unmatched first byte.
 */
package app.command;

import app.compat2.AndroidCompatUtils;
import app.protocol.CommandHeader;

public final class SizePacket extends EnumCommand {
    @Override
    public String toString() {
        return AndroidCompatUtils.getClassDisplayName(this) + "(" + parseEnum() + ")";
    }

    public SizePacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    public SizePacket(int commandId, byte[] data) {
        super(commandId, data);
    }
}
