package app.bytes;

/** Byte helpers of the GAIA vendor routing: a big-endian unsigned 16-bit read and a hex rendering. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The unsigned 16-bit value at offset, high byte first. */
    public static int readUint16(int offset, byte[] bytes) {
        return ((bytes[offset] & 0xFF) << 8) | (bytes[offset + 1] & 0xFF);
    }

    /** The value as "0x" and four upper-case hex digits, e.g. 0x001D. */
    public static String toHexString(int value) {
        return String.format("0x%04X", value);
    }
}
