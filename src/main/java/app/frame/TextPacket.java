/*
 * Abstract packet base with constant opcode, subcode and flags. Its string form adds the payload
 * decoded as a SensorType by FlagDecoder.
 */
package app.frame;

import app.flags.FlagDecoder;
import app.packet.CommandPacket;
import data.types.SensorType;

public abstract class TextPacket extends CommandPacket {
    public static final byte DEFAULT_FLAG = (byte) 0x0B;
    public static final byte DEFAULT_STATUS = (byte) 0;
    public static final short DEFAULT_HEADER = (short) 0x4003;

    /**
     * Taken from DEFAULT_HEADER, not from the vendorId argument, so getOpcode yields 0x4003 either
     * way.
     */
    public final short header12 = DEFAULT_HEADER;
    public final byte flags = DEFAULT_FLAG;
    public final byte status = DEFAULT_STATUS;

    public TextPacket(int flags, short vendorId, byte[] data) {
        super(flags, vendorId, data);
    }
    public TextPacket(int flags, byte type, byte[] data) {
        super(flags, DEFAULT_HEADER, DEFAULT_FLAG, DEFAULT_STATUS, type, data);
    }
    @Override
    public final short getOpcode() {
        return header12;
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
        SensorType data = null;
        // The decoder runs only for a valid packet. An invalid packet, or a null result, returns
        // the base string with no " = " suffix.
        if (isValid()) {
            data = FlagDecoder.parseSensorType(getPayload());
        }
        if (data != null) {
            return info + " = " + data;
        }
        return info;
    }
}
