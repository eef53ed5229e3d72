/*
 * Abstract packet base with constant opcode, subcode and flags. Its string form adds the payload
 * decoded as a ListeningOptimizer by FeatureParser.
 */
package app.frame;

import app.packet.CommandPacket;
import data.types.ListeningOptimizer;
import app.features.FeatureParser;

public abstract class NameDevicePacket extends CommandPacket {
    public static final byte DEFAULT_FLAG = (byte) 0x0B;
    public static final byte DEFAULT_STATUS = (byte) 0;
    public static final short DEFAULT_HEADER = (short) 0x4003;

    /**
     * Taken from DEFAULT_HEADER, not from the vendorId argument, so getOpcode yields 0x4003 either
     * way.
     */
    public final short header9 = DEFAULT_HEADER;
    public final byte flags = DEFAULT_FLAG;
    public final byte status = DEFAULT_STATUS;

    public NameDevicePacket(int flags, short vendorId, byte[] data) {
        super(flags, vendorId, data);
    }
    public NameDevicePacket(int flags, byte type, byte[] data) {
        super(flags, DEFAULT_HEADER, DEFAULT_FLAG, DEFAULT_STATUS, type, data);
    }

    @Override
    public final short getOpcode() {
        return header9;
    }

    @Override
    public final byte getSubcode() {
        return flags;
    }

    @Override
    public final byte getFlags() {
        return status;
    }

    @Override
    public final String toString() {
        String info = super.toString();
        ListeningOptimizer optimizer = null;
        // The parser is only called for a valid packet. An invalid packet, or a null parse result,
        // leaves the base string unchanged with no " = " suffix.
        if (isValid()) {
            optimizer = FeatureParser.parseListeningOptimizer(getPayload());
        }
        if (optimizer != null) {
            return info + " = " + optimizer;
        }
        return info;
    }
}
