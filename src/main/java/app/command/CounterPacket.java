/*
 * Command packet whose toString appends the SoundField3d from the inherited parseResult, which is
 * null whenever isValid fails.
 */
package app.command;

import app.compat2.AndroidCompatUtils;
import app.protocol.CommandHeader;

public final class CounterPacket extends PayloadCommand {
    @Override
    public String toString() {
        return AndroidCompatUtils.getClassDisplayName(this) + "(" + parseResult() + ")";
    }

    public CounterPacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    public CounterPacket(int commandId, byte[] data) {
        super(commandId, data);
    }
}
