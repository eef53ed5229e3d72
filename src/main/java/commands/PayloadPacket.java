package commands;

import kotlin.jvm.internal.Reflection;
import app.command.TypedCommand;
import app.protocol.CommandHeader;

/**
 * The GET response and change notification of the sound mode (feature 3, command 13); the packet router
 * (MultiplexConsumer) publishes its value to the sound-mode store.
 */
public final class PayloadPacket extends TypedCommand {
    /** The sound mode of a valid packet, or null (the value the packet router publishes). */
    public Object getValue() {
        return parseType();
    }

    @Override
    public String toString() {
        // parseType() gives null for an invalid packet or an unmatched first byte.
        return Reflection.getOrCreateKotlinClass(getClass()).getSimpleName() + "(" + parseType() + ")";
    }

    public PayloadPacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }
}
