/*
 * Command packet whose toString appends the ButtonPattern that ButtonPattern.Companion decodes
 * from getPayload2, or null when isValid fails.
 */
package app.command;

import app.compat2.AndroidCompatUtils;
import app.protocol.CommandHeader;
import app.settings.SettingsParser;
import data.types.ButtonPattern;

public final class PublicKeyPacket extends SmallCommand {
    @Override
    public String toString() {
        String name = AndroidCompatUtils.getClassDisplayName(this);
        ButtonPattern buttonPattern = null;
        // An invalid packet is never decoded and prints the display name followed by (null).
        if (isValid()) {
            SettingsParser parser = ButtonPattern.Companion;
            byte[] payload2 = getPayload2();
            buttonPattern = parser.parseButtonPattern(payload2);
        }
        return name + "(" + buttonPattern + ")";
    }

    public PublicKeyPacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    public PublicKeyPacket(int commandId, byte[] data) {
        super(commandId, data);
    }
}
