/*
 * Command packet whose toString appends, in parentheses, the AmbGain that AmbGain.parser reads
 * from getPayload2, or null when isValid fails.
 */
package app.command;

import app.compat2.AndroidCompatUtils;
import app.protocol.CommandHeader;
import app.settings.SettingsParser;
import data.types.AmbGain;

public final class CertificatePacket extends BaseCommand {
    @Override
    public String toString() {
        String name = AndroidCompatUtils.getClassDisplayName(this);
        AmbGain ambGain = null;
        // The parser is called only for a valid packet, so an invalid one prints as the display
        // name followed by (null).
        if (isValid()) {
            SettingsParser parser = AmbGain.parser;
            byte[] payload2 = getPayload2();
            ambGain = parser.parseAmbGain(payload2);
        }
        return name + "(" + ambGain + ")";
    }

    public CertificatePacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    public CertificatePacket(byte[] data, int commandId, int unusedScratch) {
        super(data, commandId, unusedScratch);
    }
}
