/*
 * Reply packet whose printed form decodes its payload into a ListeningCare value; toString checks
 * validity first, so an invalid packet prints null rather than being decoded.
 */
package commands;

import kotlin.jvm.internal.Reflection;
import app.command.ReplyCommand;
import app.flags.FlagDecoder;
import app.protocol.CommandHeader;
import data.types.ListeningCare;

public final class CodePacket extends ReplyCommand implements app.command.InfoCommand {
    @Override
    public String toString() {
        String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        ListeningCare listeningCare = null;
        if (isValid()) {
            listeningCare = FlagDecoder.parseListeningCare(getPayload());
        }
        return name + "(" + listeningCare + ")";
    }

    public CodePacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    /**
     * Builds the packet from a command id and raw bytes rather than from an id and header.
     */
    public CodePacket(int commandId, byte[] data) {
        super(commandId, data);
    }
}
