/*
 * Abstract packet base with constant opcode, subcode and flags that maps the first payload byte to
 * an AmbientSoundGain entry. When an entry matches, toString appends it.
 */
package app.frame;

import app.packet.CommandPacket;
import data.types.AmbientSoundGain;
import java.util.Iterator;
import kotlin.collections.ArraysKt;

public abstract class TimePacket extends CommandPacket {
    public static final byte DEFAULT_FLAG = (byte) 0x0B;
    public static final byte DEFAULT_STATUS = (byte) 0;
    public static final short DEFAULT_HEADER = (short) 0x4003;

    /**
     * From DEFAULT_HEADER, not from the vendorId argument, so getOpcode returns 0x4003 regardless
     * of the constructor.
     */
    public final short header4 = DEFAULT_HEADER;
    public final byte flags = DEFAULT_FLAG;
    public final byte status = DEFAULT_STATUS;

    public TimePacket(int flags, short vendorId, byte[] data) {
        super(flags, vendorId, data);
    }
    public TimePacket(int flags, byte type, byte[] data) {
        super(flags, DEFAULT_HEADER, DEFAULT_FLAG, DEFAULT_STATUS, type, data);
    }
    @Override
    public final short getOpcode() {
        return header4;
    }

    @Override
    public final byte getSubcode() {
        return flags;
    }

    @Override
    public final byte getFlags() {
        return status;
    }

    /**
     * Returns null when the packet is invalid or when no entry's code equals the byte. The scan
     * follows the order of entries and stops at the first match, so if two entries shared a code,
     * the earlier one would win.
     */
    public final AmbientSoundGain parseTimestamp() {
        AmbientSoundGain timestamp = null;
        if (isValid()) {
            byte[] packet = getPayload();
            // For an empty payload, getOrNull gives null instead of throwing, and a null first
            // byte matches nothing.
            Byte first = packet != null ? ArraysKt.getOrNull(packet, 0) : null;
            // the first payload byte selects the matching entry
            Iterator iterator = AmbientSoundGain.entries.iterator();
            while (iterator.hasNext()) {
                AmbientSoundGain gain = (AmbientSoundGain) iterator.next();
                if (first != null && gain.code == first.byteValue()) {
                    timestamp = gain;
                    break;
                }
            }
        }
        return timestamp;
    }

    @Override
    public final String toString() {
        String info = super.toString();
        AmbientSoundGain timestamp = parseTimestamp();
        if (timestamp != null) {
            info += " = " + timestamp;
        }
        return info;
    }
}
