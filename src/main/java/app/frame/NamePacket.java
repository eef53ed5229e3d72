/*
 * Abstract packet base with constant opcode, subcode and flags. Its string form adds the payload
 * decoded as an AutoPowerOff by DeviceParser.
 */
package app.frame;

import app.packet.CommandPacket;
import data.types.AutoPowerOff;
import app.device.DeviceParser;

public abstract class NamePacket extends CommandPacket {
    public static final byte DEFAULT_FLAG = (byte) 0x0B;
    public static final byte DEFAULT_STATUS = (byte) 0;
    public static final short DEFAULT_HEADER = (short) 0x4003;

    /**
     * Taken from DEFAULT_HEADER, not from the vendorId argument, so getOpcode yields 0x4003 either
     * way.
     */
    public final short header5 = DEFAULT_HEADER;
    public final byte flags = DEFAULT_FLAG;
    public final byte status = DEFAULT_STATUS;

    public NamePacket(int flags, short vendorId, byte[] data) {
        super(flags, vendorId, data);
    }
    public NamePacket(int flags, byte type, byte[] data) {
        super(flags, DEFAULT_HEADER, DEFAULT_FLAG, DEFAULT_STATUS, type, data);
    }

    @Override
    public final short getOpcode() {
        return header5;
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
        AutoPowerOff powerOff = null;
        // The parser runs only for a valid packet. An invalid packet, or a null result, returns
        // the base string with no " = " suffix.
        if (isValid()) {
            powerOff = DeviceParser.parseAutoPowerOff(getPayload());
        }
        if (powerOff != null) {
            return info + " = " + powerOff;
        }
        return info;
    }
}
