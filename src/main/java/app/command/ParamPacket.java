/*
 * Command packet whose toString appends the VoicePromptType that VoicePromptType.parser decodes
 * from getPayload2, or null when isValid fails.
 */
package app.command;

import app.compat2.AndroidCompatUtils;
import app.device.DeviceParser;
import app.protocol.CommandHeader;
import data.types.VoicePromptType;

public final class ParamPacket extends CodeCommand {
    @Override
    public String toString() {
        String name = AndroidCompatUtils.getClassDisplayName(this);
        VoicePromptType voicePromptType = null;
        if (isValid()) {
            DeviceParser parser = VoicePromptType.parser;
            byte[] payload2 = getPayload2();
            // getClass throws NullPointerException if the static parser field is null, so a
            // missing parser fails here rather than inside decoding.
            parser.getClass();
            voicePromptType = parser.parseVoicePromptType(payload2);
        }
        return name + "(" + voicePromptType + ")";
    }

    public ParamPacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    public ParamPacket(int commandId, byte[] data) {
        super(commandId, data);
    }
}
