/*
 * Command packet whose toString appends the ListeningOptimizer that ListeningOptimizer.Companion
 * decodes from getPayload2, or null when isValid fails.
 */
package app.command;

import app.compat2.AndroidCompatUtils;
import app.features.FeatureParser;
import app.protocol.CommandHeader;
import data.types.ListeningOptimizer;

public final class SignaturePacket extends ByteCommand {
    @Override
    public String toString() {
        String name = AndroidCompatUtils.getClassDisplayName(this);
        ListeningOptimizer listeningOptimizer = null;
        // Only valid packets are decoded; an invalid one prints the display name followed by
        // (null).
        if (isValid()) {
            FeatureParser parser = ListeningOptimizer.Companion;
            byte[] payload2 = getPayload2();
            listeningOptimizer = parser.parseListeningOptimizer(payload2);
        }
        return name + "(" + listeningOptimizer + ")";
    }

    public SignaturePacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    public SignaturePacket(int commandId, byte[] data) {
        super(commandId, data);
    }
}
