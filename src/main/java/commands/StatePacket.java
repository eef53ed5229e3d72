/*
 * Gives a packet type whose toString decodes the payload as a ConnectivityState through
 * FeatureParser and prints StatePacket(state); the constructor only forwards id, command id and
 * header to ShortCommandB.
 */
package commands;

import kotlin.jvm.internal.Reflection;
import app.command.ShortCommandB;
import app.features.FeatureParser;
import app.protocol.CommandHeader;
import data.types.ConnectivityState;

public final class StatePacket extends ShortCommandB implements app.command.DetailCommand {
    @Override
    public String toString() {
        String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        ConnectivityState connectivityState = null;
        // An invalid packet prints "(null)" rather than parsing its payload.
        if (isValid()) {
            // Parsing runs again on every toString call, and the result is not stored on the
            // packet.
            connectivityState = FeatureParser.parseConnectivityState(getPayload());
        }
        return name + "(" + connectivityState + ")";
    }

    public StatePacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }
}
