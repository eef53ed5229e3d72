/*
 * Gives ValuePacket a fixed declared length of 1 and a body holding only the type byte.
 */
package app.frame;

public final class ResetPacket extends ValuePacket {

    public final int length = 1;

    public final byte[] typeBytes = {ResetPacket.TYPE_CODE};

    /**
     * 146 does not fit a signed byte, so the cast stores -110 (0x92).
     */
    public static final byte TYPE_CODE = (byte) 146;

    public ResetPacket(int flags, short vendorId, byte[] data) {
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
