package app.frame;

/**
 * Command whose declared length is 0 and whose body is the single command code.
 */
public final class ModeOffPacket extends BaseCommandPacket {

    /**
     * The default command value.
     */
    public static final byte commandCode = (byte) 0x00;

    /**
     * The command bytes.
     */
    public final byte[] commandBytes;

    /**
     * Constructor.
     *
     * @param version The protocol version.
     */
    public ModeOffPacket(int version) {
        // commandCode is passed as the parameter byte, with an empty payload.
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
