/*
 * Gives a packet type whose toString decodes the payload as a VoicePromptType through DeviceParser
 * and prints TokenPacket(type); the constructor only forwards id, command id and header to
 * CodeCommand.
 */
package commands;

import kotlin.jvm.internal.Reflection;
import app.command.CodeCommand;
import app.device.DeviceParser;
import app.protocol.CommandHeader;
import data.types.VoicePromptType;

public final class TokenPacket extends CodeCommand implements app.command.LevelCommand {
    @Override
    public String toString() {
        String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        VoicePromptType voicePromptType = null;
        // An invalid packet prints "(null)" rather than parsing its payload.
        if (isValid()) {
            // Parsing runs again on each toString call, and the result is not stored on the
            // packet.
            voicePromptType = DeviceParser.parseVoicePromptType(getPayload());
        }
        return name + "(" + voicePromptType + ")";
    }

    public TokenPacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }
}
