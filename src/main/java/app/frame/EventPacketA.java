package app.frame;

/**
 * Packet read from a raw payload. Its group constant 0x4001 differs from the 0x4003 used by
 * EventPacketB. The declared length is 0 and the body is valueCode.
 */
public final class EventPacketA extends ExtendedPacket2 {

    /**
     * The default GAIA group identifier.
     */
    public static final short groupId = 0x4001;

    /**
     * The default GAIA feature identifier.
     */
    public static final byte commandId = 0x0B;

    /**
     * The default GAIA command identifier.
     */
    public static final byte subCommandId = 0x00;

    /**
     * The default value code.
     */
    public static final byte valueCode = (byte) 0x13;

    public final short group;

    public final byte command;

    public final byte subCommand;

    /**
     * The value bytes.
     */
    public final byte[] valueBytes;

    /**
     * Constructor.
     *
     * @param version The protocol version.
     * @param payload The payload of the raw packet.
     */
    public EventPacketA(int version,short vendorId,byte[] payload) {
        super(version, vendorId,payload);
        // The instance fields copy the static constants, so the getters return the same values for
        // every instance.
        group = groupId;
        command =commandId;
        subCommand = subCommandId;
        valueBytes = new byte[]{ valueCode };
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
    public final short getOpcode() {
        return group;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte getSubcode() {
        return command;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte getFlags() {
        return subCommand;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] getBody() {
        return valueBytes;
    }
}
