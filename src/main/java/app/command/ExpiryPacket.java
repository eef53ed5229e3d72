package app.command;

import kotlin.jvm.internal.Reflection;
import app.blocks.BlockDecoder;
import app.protocol.CommandHeader;
import data.types.AutoPowerOff;

public final class ExpiryPacket extends ShortExtCommand {
    @Override
    public String toString() {
        String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        AutoPowerOff autoPowerOff = null;
        // An invalid packet prints "(null)" rather than parsing its payload.
        if (isValid()) {
            BlockDecoder parser = AutoPowerOff.Companion;
            byte[] payload2 = getPayload();
            // getClass() throws NullPointerException here if the shared parser field is null.
            parser.getClass();
            autoPowerOff = parser.parseAutoPowerOff(payload2);
        }
        return name + "(" + autoPowerOff + ")";
    }

    public ExpiryPacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    public ExpiryPacket(int commandId, byte[] data) {
        super(commandId, data);
    }
}
