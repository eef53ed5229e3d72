package app.command;

import kotlin.jvm.internal.Reflection;
import app.common.TypedDecoder;
import app.protocol.CommandHeader;
import data.types.ListeningOptimizer;

public final class SignaturePacket extends ByteCommand {
    @Override
    public String toString() {
        String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        ListeningOptimizer listeningOptimizer = null;
        // Decoding runs only for a valid packet; otherwise the text shows "(null)" instead of
        // throwing on a bad payload.
        if (isValid()) {
            TypedDecoder parser = ListeningOptimizer.Companion;
            byte[] payload2 = getPayload();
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
