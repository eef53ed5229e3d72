/*
 * Describes the 0x94 request packet built on ValuePacket; whichever constructor made it, its body
 * is the single command byte and its declared length is zero.
 */
package app.frame;

public final class ConfigRequestPacket extends ValuePacket {

    /**
     * The default command value.
     */
    public static final byte commandCode = (byte) 0x94;

    /**
     * The command bytes.
     */
    public final byte[] commandBytes;

    public ConfigRequestPacket(int version, short vendorId, byte[] payload) {
        super(version, vendorId, payload);
        commandBytes = new byte[] { commandCode };
    }

    public ConfigRequestPacket(int version) {
        // Builds an outgoing request: the command code goes in as the parameter byte, with an
        // empty payload.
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
