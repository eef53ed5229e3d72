package commands;

import kotlin.jvm.internal.Reflection;
import app.binding.BindingAdapters;
import app.packet.PacketWrapper;
import app.protocol.CommandHeader;

/**
 * The reply of group 127, id 2: a value that is only fetched (no set command precedes it), shown
 * as its raw payload.
 */
public final class ModeCommand extends PacketWrapper {
    @Override
    public String toString() {
        String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        return name + "(" + (isValid() ? BindingAdapters.bytesToString(getPayload()) : null) + ")";
    }

    public ModeCommand(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }
}
