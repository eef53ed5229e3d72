/*
 * Command packet whose toString appends the ClearVoice that ClearVoice.Companion decodes from
 * getPayload2, or null when isValid fails.
 */
package app.command;

import app.compat2.AndroidCompatUtils;
import app.protocol.CommandHeader;
import app.settings.SettingsParser;
import data.types.ClearVoice;

public final class KeyPacket extends BaseCommand {
    @Override
    public String toString() {
        String name = AndroidCompatUtils.getClassDisplayName(this);
        ClearVoice clearVoice = null;
        // An invalid packet skips decoding and prints the display name followed by (null).
        if (isValid()) {
            SettingsParser parser = ClearVoice.Companion;
            byte[] payload2 = getPayload2();
            clearVoice = parser.parseClearVoice(payload2);
        }
        return name + "(" + clearVoice + ")";
    }

    public KeyPacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    public KeyPacket(byte[] data, int commandId, int unusedScratch) {
        super(data, commandId, unusedScratch);
    }
}
