package app.frame;

import app.packet.CommandPacket;
import data.types.WearingDetection;
import app.features.FeatureParser;

/**
 * Command packet whose group, command and sub-command identifiers always take the class constants,
 * whichever constructor is used. Its text form adds the wearing detection value decoded from the
 * payload.
 */
public abstract class ExtendedPacket extends CommandPacket {

    /**
     * The default GAIA group identifier.
     */
    public static final short groupIdValue = 0x4003;

    /**
     * The default GAIA feature identifier.
     */
    public static final byte commandIdValue = 0x0B;

    /**
     * The default GAIA command identifier.
     */
    public static final byte subCommandIdValue = 0x00;

    public final short groupId;

    public final byte commandId;

    public final byte subCommandId;

    /**
     * Constructor.
     *
     * @param version The protocol version.
     * @param payload The payload of the raw packet.
     */
    public ExtendedPacket(int version, short vendorId, byte[] payload) {
        // The raw payload goes to the superclass as given. The identifier fields still take the
        // default constants.
        super(version, vendorId, payload);
        groupId = groupIdValue;
        commandId = commandIdValue;
        subCommandId = subCommandIdValue;
    }

    /**
     * Constructor.
     *
     * @param version The protocol version.
     * @param payload The payload of the raw packet.
     */
    public ExtendedPacket(int version, byte paramByte, byte[] payload) {
        // paramByte is passed together with the three default identifiers.
        super(version, groupIdValue, commandIdValue, subCommandIdValue, paramByte, payload);
        groupId = groupIdValue;
        commandId = commandIdValue;
        subCommandId = subCommandIdValue;
    }

    @Override
    public final short getOpcode() {
        return groupId   ;
    }

    @Override
    public final byte getSubcode() {
        return commandId;
    }

    @Override
    public final byte getFlags() {
        return subCommandId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        String s = super.toString();

        // Prevents from malformed payload by checking the validity.
        boolean valid = this.isValid();

        // Decodes the wearing detection value if possible.
        final WearingDetection wearing = (valid)
                ? FeatureParser.parseWearingDetection(this.getPayload())
                : null;

        // When the packet is invalid or no wearing value is decoded, only the superclass text is
        // returned.
        return ((wearing != null) ? String.format("%1$s = %2$s", s, wearing) : s); //$NON-NLS-1$
    }
}
