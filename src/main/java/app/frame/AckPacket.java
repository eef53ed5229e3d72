/*
 * Gives TextPacket a fixed declared length of 1 and a body made of the single type byte 18.
 */
package app.frame;

public final class AckPacket extends TextPacket {
    public final int length = 1;
    public final byte[] typeBytes = {TYPE_CODE};

    public static final byte TYPE_CODE = (byte) 18;

    public AckPacket(int flags, short vendorId, byte[] data) {
        super(flags, vendorId, data);
    }


    @Override
    public final Integer getDeclaredLength() {
        return length;
    }

    @Override
    public final byte[] getBody() {
        // Returns the same array instance on every call.
        return typeBytes;
    }
}
