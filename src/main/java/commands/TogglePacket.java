/*
 * Gives a packet type whose toString wraps only the first payload byte in a ByteValue and prints
 * TogglePacket(value), ignoring any later bytes.
 */
package commands;

import kotlin.jvm.internal.Reflection;
import app.command.ExtendedCommand;
import app.protocol.CommandHeader;
import data.types.ByteValue;

public final class TogglePacket extends ExtendedCommand {
    @Override
    public String toString() {
        String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        ByteValue byteValue = null;
        if (isValid()) {
            byte[] payload = getPayload();
            // Only the first byte is read; an empty payload prints "(null)".
            if (payload.length != 0) {
                // For a payload of {5, 9}, only 5 is wrapped; the byte goes in as Java's signed
                // byte.
                byteValue = new ByteValue(payload[0]);
            }
        }
        return name + "(" + byteValue + ")";
    }

    public TogglePacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }
}
