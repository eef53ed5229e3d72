/*
 * Abstract packet base with constant opcode, subcode and flags that reads a single count from its
 * payload. Both parse and toString go through parseCount, so a readable count also shows up in the
 * string form.
 */
package app.frame;

import app.packet.CommandPacket;
import data.types.IntValue;

public abstract class CountPacket extends CommandPacket {

    public static final byte DEFAULT_FLAG = (byte) 0x0B;
    public static final byte DEFAULT_STATUS = (byte) 0;
    public static final short DEFAULT_HEADER = (short) 0x4003;
    /**
     * 0x90 is outside the signed byte range, so it is stored as -112. The short constructor sends
     * it as the type byte.
     */
    public static final byte DEFAULT_COUNT = (byte) 0x90;

    public final short header8 = DEFAULT_HEADER;
    public final byte flags = DEFAULT_FLAG;
    public final byte status = DEFAULT_STATUS;

    public CountPacket(int flags, short vendorId, byte[] data) {
        super(flags, vendorId, data);
    }
    public CountPacket(int flags, byte[] data) {
        super(flags, DEFAULT_HEADER, DEFAULT_FLAG, DEFAULT_STATUS, DEFAULT_COUNT, data);
    }
    @Override
    public final short getOpcode() {
        return header8;
    }

    @Override
    public final byte getSubcode() {
        return flags;
    }

    @Override
    public final byte getFlags() {
        return status;
    }

    /** parseCount, under the name the packet router (MultiplexConsumer) calls it by. */
    public final IntValue parse() {
        return parseCount();
    }

    /**
     * Returns null when the packet is invalid or the payload is null or empty. Otherwise it wraps
     * only payload byte 0 and ignores any later bytes.
     */
    public final IntValue parseCount() {
        IntValue value = null;
        byte[] packet;
        if (isValid()) {
            packet = getPayload();
            if (packet != null && packet.length != 0) {
                value = new IntValue(packet[0]);
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        String info = super.toString();
        IntValue count = parseCount();
        if (count != null) {
            info += " = " + count;
        }
        return info;
    }
}
