/*
 * Abstract packet base with constant opcode, subcode and flags that decodes its payload as an
 * AdvancedAnc through FeatureParser. The parse method delegates to parseDevice, and toString
 * appends the decoded value when there is one.
 */
package app.frame;

import app.packet.CommandPacket;
import data.types.AdvancedAnc;
import app.features.FeatureParser;

public abstract class DevicePacket extends CommandPacket {

    public static final byte DEFAULT_FLAG = (byte) 0x0B;
    public static final byte DEFAULT_STATUS = (byte) 0;
    public static final short DEFAULT_HEADER = (short) 0x4003;

    /**
     * Initialised from DEFAULT_HEADER, not from the vendorId argument.
     */
    public final short header3 = DEFAULT_HEADER;
    public final byte flags = DEFAULT_FLAG;
    public final byte status = DEFAULT_STATUS;
    public DevicePacket(int flags, short vendorId, byte[] data) {
        super(flags, vendorId, data);
    }
    public DevicePacket(int flags, byte type, byte[] data) {
        super(flags, DEFAULT_HEADER, DEFAULT_FLAG, DEFAULT_STATUS, type, data);
    }
    @Override
    public final short getOpcode() {
        return header3;
    }

    @Override
    public final byte getSubcode() {
        return flags;
    }

    @Override
    public final byte getFlags() {
        return status;
    }

    /** parseDevice, under the name the packet router (MultiplexConsumer) calls it by. */
    public final AdvancedAnc parse() {
        return parseDevice();
    }

    /**
     * Returns null for an invalid packet without calling the parser. For a valid packet, the
     * parser's result is passed back unchanged.
     */
    public final AdvancedAnc parseDevice() {
        AdvancedAnc anc = null;
        if (isValid()) {
            anc = FeatureParser.parseAdvancedAnc(getPayload());
        }
        return anc;
    }

    @Override
    public final String toString() {
        String info = super.toString();
        AdvancedAnc anc = parseDevice();
        // Only a non-null value is appended, so an invalid packet prints as the bare base string.
        if (anc != null) {
            info += " = " + anc;
        }
        return info;
    }
}
