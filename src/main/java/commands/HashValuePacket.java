/*
 * Packet whose printed form is its payload decoded by SettingsParser as a ClearVoice value, or
 * null when the packet is invalid; it adds no state beyond what BaseCommand holds.
 */
package commands;

import kotlin.jvm.internal.Reflection;
import app.command.BaseCommand;
import app.settings.SettingsParser;
import app.protocol.CommandHeader;
import data.types.ClearVoice;

public final class HashValuePacket extends BaseCommand implements app.command.RouteCommand {
    @Override
    public String toString() {
        String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        ClearVoice clearVoice = null;
        if (isValid()) {
            clearVoice = SettingsParser.parseClearVoice(getPayload());
        }
        return name + "(" + clearVoice + ")";
    }

    public HashValuePacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    /**
     * Passes all three arguments unchanged and in the same order to the BaseCommand constructor.
     */
    public HashValuePacket(byte[] data, int commandId, int unusedScratch) {
        super(data, commandId, unusedScratch);
    }
}
