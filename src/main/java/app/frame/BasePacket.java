/*
 * Abstract packet base whose opcode, subcode and flags getters return class constants. The second
 * constructor passes those same constants to CommandPacket, along with a type byte chosen by the
 * caller.
 */
package app.frame;

import app.packet.CommandPacket;

public abstract class BasePacket extends CommandPacket {

    public static final byte DEFAULT_FLAG = (byte) 0x0B;
    public static final byte DEFAULT_STATUS = (byte) 0;
    public static final short DEFAULT_HEADER = (short) 0x4003;

    /**
     * Set from the constant rather than the vendorId argument, so getOpcode yields 0x4003
     * whichever constructor ran.
     */
    public final short header2 = DEFAULT_HEADER;
    public final byte flags = DEFAULT_FLAG;
    public final byte status = DEFAULT_STATUS;

    public BasePacket(int flags, short vendorId, byte[] data) {
        super(flags, vendorId, data);
    }
    public BasePacket(int flags, byte type, byte[] data) {
        super(flags, DEFAULT_HEADER, DEFAULT_FLAG, DEFAULT_STATUS, type, data);
    }
    @Override
    public final short getOpcode() {
        return header2;
    }

    @Override
    public final byte getSubcode() {
        return flags;
    }

    @Override
    public final byte getFlags() {
        return status;
    }
}
