package app.frame;

/**
 * Request made of its command code alone: the declared length is 0 and the body is the single
 * command byte.
 */
public final class InfoRequestPacket extends ExtendedPacket {

    /**
     * The default command value.
     */
    public static final byte commandCode = (byte) 0x1C;

    /**
     * The command bytes.
     */
    public final byte[] commandBytes;

    /**
     * Constructor.
     *
     * @param version The protocol version.
     * @param payload The payload of the raw packet.
     */
    public InfoRequestPacket(int version, short vendorId, byte[] payload) {
        super(version, vendorId, payload);
        commandBytes = new byte[] { commandCode };
    }

    /**
     * Constructor.
     *
     * @param version The protocol version.
     */
    public InfoRequestPacket(int version) {
        // This uses the paramByte constructor of ExtendedPacket, so the identifiers are the
        // defaults and commandCode is the parameter byte.
        super(version, commandCode, new byte[0]);
        commandBytes = new byte[] { commandCode };
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Integer getDeclaredLength() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] getBody() {
        return commandBytes;
    }

}
