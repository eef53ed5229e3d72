package app.frame;

/**
 * The declared length is always 1 and the body is the single command code.
 */
public final class VolumePacket extends DevicePacket {

    /**
     * The command code.
     */
    public static final byte commandCode = (byte) 0x0A;

    /**
     * The value bytes.
     */
    public final byte[] commandBytes;

    /**
     * The expected number of arguments.
     */
    public final int count;

    /**
     * Constructor.
     *
     * @param version The protocol version.
     * @param payload The payload of the raw packet.
     */
    public VolumePacket(int version, short vendorId,byte[] payload) {
        super(version, vendorId,payload);
        commandBytes = new byte[]{ commandCode };
        // count is the value returned by getDeclaredLength.
        count = 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Integer getDeclaredLength() {
        return count;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] getBody() {
        return commandBytes;
    }

}
