/*
 * A PositionPacket with type byte 7 whose four payload bytes are read as two MilliVolt values,
 * wrapped in an InformationState and shown by toString.
 */
package app.frame;

import app.state.InformationState;
import kotlin.collections.ArraysKt;
import data.types.MilliVolt;

public final class RangeResponsePacket extends PositionPacket {
    public final int length = 4;
    public final byte[] typeBytes = {TYPE_CODE};

    public static final byte TYPE_CODE = (byte) 7;

    public RangeResponsePacket(int flags, short vendorId, byte[] data) {
        super(flags, vendorId, data);
    }

    @Override
    public final Integer getDeclaredLength() {
        return length;
    }

    @Override
    public final byte[] getBody() {
        return typeBytes;
    }

    public final InformationState parseRange() {
        MilliVolt high = null;
        MilliVolt low = null;
        byte[] bytes;
        // Compares against the length field (4). Any other size, a null payload or an invalid
        // packet leaves both values null, but an InformationState is still returned.
        if (isValid() && (bytes = getPayload()) != null && bytes.length == length) {
            byte[] packet = getPayload();
            if (packet != null) {
                // The first value read becomes high, which is passed after low.
                high = MilliVolt.fromBytes(X5.g_2.p0(packet, 0, 2));
                low = MilliVolt.fromBytes(X5.g_2.p0(packet, 2, 4));
            }
        }
        return new InformationState(low, high);
    }
    @Override
    public final String toString() {
        return super.toString() + " = " + parseRange();
    }
}
