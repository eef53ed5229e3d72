/*
 * Command packet whose toString appends the SpkEqParam from the inherited parseRecord, which is
 * null unless the packet is valid and its payload is exactly five bytes.
 */
package app.command;

import app.compat2.AndroidCompatUtils;
import app.protocol.CommandHeader;

public final class ValuePacket extends RecordCommand {
    @Override
    public String toString() {
        return AndroidCompatUtils.getClassDisplayName(this) + "(" + parseRecord() + ")";
    }

    public ValuePacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    public ValuePacket(int commandId, byte[] data) {
        super(commandId, data);
    }
}
