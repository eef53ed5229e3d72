/*
 * Command packet whose toString appends the WearingDetection that WearingDetection.parser decodes
 * from getPayload2, or null when isValid fails.
 */
package app.command;

import app.compat2.AndroidCompatUtils;
import app.features.FeatureParser;
import app.protocol.CommandHeader;
import data.types.WearingDetection;

public final class TimeStampPacket extends FlagCommand {
    @Override
    public String toString() {
        String name = AndroidCompatUtils.getClassDisplayName(this);
        WearingDetection wearingDetection = null;
        // The parser runs only for valid packets; an invalid one prints the display name followed
        // by (null).
        if (isValid()) {
            FeatureParser parser = WearingDetection.parser;
            byte[] payload2 = getPayload2();
            wearingDetection = parser.parseWearingDetection(payload2);
        }
        return name + "(" + wearingDetection + ")";
    }

    public TimeStampPacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    public TimeStampPacket(int commandId, byte[] data) {
        super(commandId, data);
    }
}
