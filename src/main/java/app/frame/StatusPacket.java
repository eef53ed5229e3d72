package app.frame;

/**
 * A CountPacket with declared length 1 whose body is DEFAULT_COUNT, the same byte that
 * CountPacket's short constructor sends as the type.
 */
public final class StatusPacket extends CountPacket {
    public final int length = 1;
    public final byte[] typeBytes = {DEFAULT_COUNT};

    public StatusPacket(int flags, short vendorId, byte[] data) {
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
