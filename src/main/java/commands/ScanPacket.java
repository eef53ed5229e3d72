package commands;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Reflection;
import app.command.BasicCommand;
import app.protocol.CommandHeader;
import app.numbers.UnsignedByte;
import data.types.RequestPair;
import data.types.RequestType;

public final class ScanPacket extends BasicCommand {
    @Override
    public String toString() {
        String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        RequestPair requestPair = null;
        if (isValid()) {
            byte[] payload = getPayload();
            Byte first = ArraysKt.getOrNull(payload, 0);
            RequestType requestType = null;
            // The first RequestType whose code equals the first byte wins; a missing first byte
            // matches none.
            for (Object entry : RequestType.values) {
                if (first != null && ((RequestType) entry).code == first.byteValue()) {
                    requestType = (RequestType) entry;
                    break;
                }
            }
            // No matching type leaves requestPair null; a missing second byte keeps the pair with
            // a null value.
            if (requestType != null) {
                Byte second = ArraysKt.getOrNull(payload, 1);
                requestPair = new RequestPair(requestType, second != null ? new UnsignedByte(second.byteValue()) : null);
            }
        }
        return name + "(" + requestPair + ")";
    }

    public ScanPacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }
}
