/*
 * Gives a packet type whose toString decodes the payload as a ListeningOptimizer through
 * FeatureParser and prints it as ReplyPacket(value); ByteCommand supplies the payload and its
 * validity check.
 */
package commands;

import kotlin.jvm.internal.Reflection;
import app.command.ByteCommand;
import app.features.FeatureParser;
import app.protocol.CommandHeader;
import data.types.ListeningOptimizer;

public final class ReplyPacket extends ByteCommand implements app.command.SceneCommand {
    @Override
    public String toString() {
        // The name is read from the runtime Kotlin class, so renaming the class changes the
        // printed text.
        String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        ListeningOptimizer listeningOptimizer = null;
        // An invalid packet prints "(null)" rather than parsing its payload.
        if (isValid()) {
            listeningOptimizer = FeatureParser.parseListeningOptimizer(getPayload());
        }
        return name + "(" + listeningOptimizer + ")";
    }

    public ReplyPacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }
}
