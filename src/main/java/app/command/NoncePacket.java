/*
 * Command packet whose toString appends the ListeningCare that ListeningCare.Companion decodes
 * from getPayload2, or null when isValid fails.
 */
package app.command;

import app.compat2.AndroidCompatUtils;
import app.flags.FlagDecoder;
import app.protocol.CommandHeader;
import data.types.ListeningCare;

public final class NoncePacket extends ReplyCommand {
    @Override
    public String toString() {
        String name = AndroidCompatUtils.getClassDisplayName(this);
        ListeningCare listeningCare = null;
        // Only valid packets reach the decoder; an invalid one prints the display name followed by
        // (null).
        if (isValid()) {
            FlagDecoder componentFactory = ListeningCare.Companion;
            byte[] payload2 = getPayload2();
            listeningCare = componentFactory.parseListeningCare(payload2);
        }
        return name + "(" + listeningCare + ")";
    }

    public NoncePacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    public NoncePacket(int commandId, byte[] data) {
        super(commandId, data);
    }
}
