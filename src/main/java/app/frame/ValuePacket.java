package app.frame;

import app.packet.CommandPacket;
import data.types.IntValue;

/**
 * Command packet with fixed group, command and sub-command identifiers. Its value is the first
 * payload byte.
 */
public abstract class ValuePacket extends CommandPacket {

    /**
     * The GAIA group identifier.
     */
    public static final short groupValue = 0x4003;

    /**
     * The GAIA feature identifier.
     */
    public static final byte commandValue = 0x0B;

    /**
     * The GAIA command flags.
     */
    public static final byte subCommandValue = 0x0;

    public final short group;

    public final byte command;

    public final byte subCommand;

    /**
     * Constructor.
     *
     * @param version The protocol version.
     * @param payload The payload of the raw packet.
     */
    public ValuePacket(int version,short vendorId,byte[] payload) {
        super( version, vendorId,payload);
        group = groupValue;
        command = commandValue;
        subCommand = subCommandValue;
    }

    /**
     * Constructor.
     *
     * @param version The protocol version.
     * @param payload The payload of the raw packet.
     */
    public ValuePacket(int version,byte paramByte,byte[] payload) {
       super( version, groupValue,commandValue,subCommandValue, paramByte, payload);
       group = groupValue;
       command = commandValue;
       subCommand = subCommandValue;
    }

    @Override
    public final short getOpcode() {
        return group;
    }

    @Override
    final public byte getSubcode() {
        return command;
    }

    @Override
    final public byte getFlags() {
        return subCommand;
    }

    /**
     * Parses and retrieves the {@link IntValue} corresponding to the
     * payload content.
     *
     * @return The {@link IntValue} defined by the payload.
     */
    /** parseValue, under the name the packet router (MultiplexConsumer) calls it by. */
    public final IntValue parse() {
        return parseValue();
    }

    public final IntValue parseValue() {
        // Prevents from malformed payload by checking the validity.
        boolean valid = this.isValid();

        // null is returned for an invalid packet, or for a null or empty payload.
        IntValue r;
        if (valid) {
            byte[] payload = this.getPayload();

            // Only the first byte is read. Any further bytes are ignored.
            if (null != payload && !(payload.length == 0)) {
                // We get the first byte
                r = new IntValue(payload[0]);
            } else {
                r = null;
            }
        } else {
            r = null;
        }
        return  r;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        String s = super.toString();
        final IntValue value = this.parseValue();
        // The value is appended only when parsing gave one.
        return (value != null) ? String.format("%1$s = %2$s", s, value) : s; //$NON-NLS-1$
    }
}
