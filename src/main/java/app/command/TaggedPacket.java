/*
 * Command packet whose toString decodes a RequestPair: the first payload byte picks the first
 * RequestType with that code, and the second byte, if present, becomes an UnsignedByte.
 */
package app.command;

import kotlin.collections.ArraysKt;
import app.compat2.AndroidCompatUtils;
import app.protocol.CommandHeader;
import app.numbers.UnsignedByte;
import data.types.RequestPair;
import data.types.RequestType;
import java.util.Iterator;

public final class TaggedPacket extends BasicCommand {
    @Override
    public String toString() {
        Object obj;
        String name = AndroidCompatUtils.getClassDisplayName(this);
        RequestPair requestPair = null;
        if (isValid()) {
            byte[] payload2 = getPayload2();
            Byte r0 = ArraysKt.getOrNull(payload2, 0);
            Iterator it = RequestType.values.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    RequestType requestType = (RequestType) next;
                    // A missing first byte never matches, so the scan ends with obj null.
                    if (r0 != null && requestType.code == r0.byteValue()) {
                        obj = next;
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            RequestType requestType2 = (RequestType) obj;
            // With no matching type the pair stays null even if a second byte exists; with only
            // one byte the pair holds the type and a null value, e.g. {code} gives (type, null).
            if (requestType2 != null) {
                Byte r2 = ArraysKt.getOrNull(payload2, 1);
                requestPair = new RequestPair(requestType2, r2 != null ? new UnsignedByte((byte) r2.byteValue()) : null);
            }
        }
        return name + "(" + requestPair + ")";
    }

    public TaggedPacket(int id, int commandId, CommandHeader header) {
        super(id, commandId, header);
    }

    public TaggedPacket(int commandId, byte[] data) {
        super(commandId, data);
    }
}
