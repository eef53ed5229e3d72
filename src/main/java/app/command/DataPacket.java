/*
 * Command packet whose toString appends the AutoPowerOff that AutoPowerOff.parser decodes from
 * getPayload2, or null when isValid fails.
 */
package app.command;

import app.compat2.AndroidCompatUtils;
import app.device.DeviceParser;
import app.protocol.CommandHeader;
import data.types.AutoPowerOff;

public final class DataPacket extends ShortExtCommand {
    @Override
    public String toString() {
        String name = AndroidCompatUtils.getClassDisplayName(this);
        AutoPowerOff autoPowerOff = null;
        if (isValid()) {
            DeviceParser parser = AutoPowerOff.parser;
            byte[] payload2 = getPayload2();
            // getClass is called for its side effect: it throws NullPointerException if the static
            // parser field is null, before decoding starts.
            parser.getClass();
            autoPowerOff = parser.parseAutoPowerOff(payload2);
        }
        return name + "(" + autoPowerOff + ")";
    }

    public DataPacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    public DataPacket(int commandId, byte[] data) {
        super(commandId, data);
    }
}
