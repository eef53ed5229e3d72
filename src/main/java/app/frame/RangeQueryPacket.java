/*
 * A ControlPacket with type byte 8 whose four payload bytes are read as two Version values and
 * wrapped in an InformationState. The parse method delegates to parseRange, and toString appends
 * its result.
 */
package app.frame;

import app.state.InformationState;
import data.types.Version;
import kotlin.collections.ArraysKt;

public final class RangeQueryPacket extends ControlPacket {

    public final int length = 4;

    public final byte[] typeBytes = {RangeQueryPacket.TYPE_CODE};

    public static final byte TYPE_CODE = (byte) 8;

    public RangeQueryPacket(int flags, short vendorId, byte[] data) {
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

    /** parseRange, under the name the packet router (MultiplexConsumer) calls it by. */
    public final InformationState parse() {
        return parseRange();
    }

    public final InformationState parseRange() {
        Version high = null;
        Version low = null;
        byte[] bytes;
        // Both values stay null unless the packet is valid and the payload is exactly 4 bytes
        // long. Even then, an InformationState is still returned and the result is never null.
        if (isValid() && (bytes = getPayload()) != null && bytes.length == 4) {
            byte[] packet = getPayload();
            if (packet != null) {
                // The value read first goes to high, which is passed as the second constructor
                // argument, after low.
                high = Version.fromBytes(X5.g_2.p0(packet, 0, 2));
                low = Version.fromBytes(X5.g_2.p0(packet, 2, 4));
            }
        }
        return new InformationState(low, high);
    }

    @Override
    public final String toString() {
        return super.toString() + " = " + parseRange();
    }
}
