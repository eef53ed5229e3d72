package app.frame;

/**
 * Gives ExtendedFrame a fixed declared length of 1 and a body holding only the type byte 14.
 */
public final class ErrorPacket extends ExtendedFrame {
    public final int length = 1;
    public final byte[] typeBytes = {ErrorPacket.TYPE_CODE};

    public static final byte TYPE_CODE = (byte) 14;

    public ErrorPacket(int flags, short vendorId, byte[] data) {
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
