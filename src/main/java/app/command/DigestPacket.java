/*
 * Command packet whose toString appends the AdvancedAnc decoded by AdvancedAnc.parser from
 * getPayload2, or null when isValid fails.
 */
package app.command;

import app.compat2.AndroidCompatUtils;
import app.features.FeatureParser;
import app.protocol.CommandHeader;
import data.types.AdvancedAnc;

public final class DigestPacket extends ExtCommand {
    @Override
    public String toString() {
        String name = AndroidCompatUtils.getClassDisplayName(this);
        AdvancedAnc advancedAnc = null;
        // The parser never sees an invalid packet's payload; such a packet prints the display name
        // followed by (null).
        if (isValid()) {
            FeatureParser parser = AdvancedAnc.parser;
            byte[] payload2 = getPayload2();
            advancedAnc = parser.parseAdvancedAnc(payload2);
        }
        return name + "(" + advancedAnc + ")";
    }

    public DigestPacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    public DigestPacket(int commandId, byte[] data) {
        super(commandId, data);
    }
}
