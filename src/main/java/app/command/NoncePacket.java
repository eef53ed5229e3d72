package app.command;

import kotlin.jvm.internal.Reflection;
import app.flags.FlagDecoder;
import app.protocol.CommandHeader;
import data.types.ListeningCare;

public final class NoncePacket extends ReplyCommand {
    @Override
    public String toString() {
        String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        ListeningCare listeningCare = null;
        // An invalid packet prints "(null)" rather than parsing its payload.
        if (isValid()) {
            FlagDecoder componentFactory = ListeningCare.Companion;
            byte[] payload2 = getPayload();
            listeningCare = componentFactory.parseListeningCare(payload2);
        }
        return name + "(" + listeningCare + ")";
    }

    public NoncePacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    /**
     * Passes commandId on to ReplyCommand, which adds the fixed value 3.
     */
    public NoncePacket(int commandId, byte[] data) {
        super(commandId, data);
    }
}
