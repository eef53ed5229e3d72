/*
 * Command packet whose toString appends the ConnectivityState that ConnectivityState.Companion
 * decodes from getPayload2, or null when isValid fails.
 */
package app.command;

import app.compat2.AndroidCompatUtils;
import app.features.FeatureParser;
import app.protocol.CommandHeader;
import data.types.ConnectivityState;

public final class SecretPacket extends ShortCommandB {
    @Override
    public String toString() {
        String name = AndroidCompatUtils.getClassDisplayName(this);
        ConnectivityState connectivityState = null;
        // Decoding is skipped for invalid packets, which print the display name followed by
        // (null).
        if (isValid()) {
            FeatureParser parser = ConnectivityState.Companion;
            byte[] payload2 = getPayload2();
            connectivityState = parser.parseConnectivityState(payload2);
        }
        return name + "(" + connectivityState + ")";
    }

    public SecretPacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    public SecretPacket(int commandId, byte[] data) {
        super(commandId, data);
    }
}
