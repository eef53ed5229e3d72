package app.command;

import kotlin.jvm.internal.Reflection;
import app.common.TypedDecoder;
import app.protocol.CommandHeader;
import data.types.ConnectivityState;

public final class SecretPacket extends ShortCommandB {
    @Override
    public String toString() {
        String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        ConnectivityState connectivityState = null;
        // Decoding runs only for a valid packet; otherwise the text shows "(null)" instead of
        // throwing on a bad payload.
        if (isValid()) {
            TypedDecoder parser = ConnectivityState.Companion;
            byte[] payload2 = getPayload();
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
