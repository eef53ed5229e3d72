package app.frame;

import app.packet.CommandPacket;

public abstract class TogglePacket extends CommandPacket {

    public static final byte DEFAULT_FLAG = (byte) 0x0B;
    public static final byte DEFAULT_STATUS = (byte) 0;
    public static final short DEFAULT_HEADER = (short) 0x4003;

    public final short header13 = DEFAULT_HEADER;
    public final byte flags = DEFAULT_FLAG;
    public final byte status = DEFAULT_STATUS;

    public TogglePacket(int flags, short vendorId, byte[] data) {
        super(flags, vendorId, data);
    }
    /**
     * Outgoing form, tagged with ToggleFrame.TAG plus the default header, flag and status. The
     * getters report these defaults for received packets too.
     */
    public TogglePacket(int flags, byte[] data) {
        super(flags, DEFAULT_HEADER, DEFAULT_FLAG, DEFAULT_STATUS, ToggleFrame.TAG, data);
    }
    @Override
    public final short getOpcode() {
        return header13;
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
