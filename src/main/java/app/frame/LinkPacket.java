/*
 * A ValuePacket with declared length 1 whose body is only its type byte.
 */
package app.frame;

public final class LinkPacket extends ValuePacket {
    public final int length = 1;

    public final byte[] typeBytes = {TYPE_CODE};

    /**
     * 148 does not fit a signed byte, so the cast stores -108 (0x94).
     */
    public static final byte TYPE_CODE = (byte) 148;

    public LinkPacket(int flags, short vendorId, byte[] data) {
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
}
