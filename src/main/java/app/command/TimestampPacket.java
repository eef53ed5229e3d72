package app.command;

import kotlin.jvm.internal.Reflection;
import app.common.TypedDecoder;
import app.protocol.CommandHeader;
import data.types.WearingDetection;

public final class TimestampPacket extends FlagCommand {
    @Override
    public String toString() {
        String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        WearingDetection wearingDetection = null;
        // Decoding runs only for a valid packet; otherwise the text shows "(null)" instead of
        // throwing on a bad payload.
        if (isValid()) {
            TypedDecoder parser = WearingDetection.Companion;
            byte[] payload2 = getPayload();
            wearingDetection = parser.parseWearingDetection(payload2);
        }
        return name + "(" + wearingDetection + ")";
    }

    public TimestampPacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    public TimestampPacket(int commandId, byte[] data) {
        super(commandId, data);
    }
}
