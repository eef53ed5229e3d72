package app.frame;

/**
 * Gives BaseFrame a fixed declared length of 1 and a body holding only the type byte 31.
 */
public final class HeaderPacket extends BaseFrame {

    public final int length = 1;

    public final byte[] typeBytes = {HeaderPacket.TYPE_CODE};

    public static final byte TYPE_CODE = (byte) 31;

    public HeaderPacket(int flags, short vendorId, byte[] data) {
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
