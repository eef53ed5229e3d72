package app.frame;

/**
 * Gives ExtendedPacket a fixed declared length of 1 and a body made of the single type byte 28.
 */
public final class PingPacket extends ExtendedPacket {
    public final int length = 1;

    public final byte[] typeBytes = {TYPE_CODE};

    public static final byte TYPE_CODE = (byte) 28;


    public PingPacket(int flags, short vendorId, byte[] data) {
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
