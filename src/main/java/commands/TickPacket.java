/*
 * Gives a packet type whose toString decodes the payload as a ButtonPattern through SettingsParser
 * and prints TickPacket(pattern); SmallCommand supplies the payload and its validity check.
 */
package commands;

import kotlin.jvm.internal.Reflection;
import app.command.SmallCommand;
import app.settings.SettingsParser;
import app.protocol.CommandHeader;
import data.types.ButtonPattern;

public final class TickPacket extends SmallCommand implements app.command.TableCommand {
    @Override
    public String toString() {
        // The name is read from the runtime Kotlin class, so the printed prefix follows the
        // class's simple name.
        String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        ButtonPattern buttonPattern = null;
        // An invalid packet prints "(null)" rather than parsing its payload.
        if (isValid()) {
            buttonPattern = SettingsParser.parseButtonPattern(getPayload());
        }
        return name + "(" + buttonPattern + ")";
    }

    public TickPacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }
}
