/*
 * Abstract base that hands PacketWrapper zeros and a null CommandHeader.
 */
package app.command;

import app.packet.PacketWrapper;
import app.protocol.CommandHeader;

public abstract class EmptyCommand extends PacketWrapper {
    protected EmptyCommand() {
        super(0, 0, (CommandHeader) null);
    }
}
