/*
 * A MotionPacket with type byte 15 and a fixed 13-byte declared length. Its payload decodes to a
 * SensorData: a sensor type plus three scaled integers.
 */
package app.frame;

import app.flags.FlagDecoder;
import data.types.SensorData;
import data.types.SensorType;
import java.nio.ByteBuffer;

public final class VectorPacket extends MotionPacket {

    public final int length = 13;

    public final byte[] typeBytes = {TYPE_CODE};

    public static final byte TYPE_CODE = (byte) 15;

    public VectorPacket(int flags, short vendorId, byte[] data) {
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

    /** parseVector, under the name the packet router (MultiplexConsumer) calls it by. */
    public final SensorData parse() {
        return parseVector();
    }

    public final SensorData parseVector() {
        SensorData vector = null;
        if (isValid()) {
            byte[] eventPayload = getPayload();
            if (eventPayload != null) {
                SensorType tier = FlagDecoder.parseSensorType(eventPayload);
                // A null type leaves the result null. Otherwise it reads big-endian ints at
                // offsets 1, 5 and 9, so a payload under 13 bytes makes getInt throw
                // IndexOutOfBoundsException. Dividing each int by MIN_VALUE maps it into -1 to 1
                // with the sign flipped: 0x40000000 gives -0.5, and MIN_VALUE gives 1.0.
                if (tier != null) {
                    // Integer.MIN_VALUE = -2147483648
                    vector = new SensorData(tier,
                            ByteBuffer.wrap(eventPayload).getInt(1) / (float) Integer.MIN_VALUE,
                            ByteBuffer.wrap(eventPayload).getInt(5) / (float) Integer.MIN_VALUE,
                            ByteBuffer.wrap(eventPayload).getInt(9) / (float) Integer.MIN_VALUE);
                }
            }
        }
        return vector;
    }

    @Override
    public final String toString() {
        return super.toString() + " = " + parseVector();
    }
}
