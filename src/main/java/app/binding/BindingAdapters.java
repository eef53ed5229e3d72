package app.binding;

import java.util.Arrays;

/**
 * Byte helpers for the GAIA packets: unsigned reads and big-endian writes; and androidx.core.os.BundleKt's
 * bundleOf under the name mapOf (the preset name dialog's fragment result).
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static android.os.Bundle mapOf(kotlin.Pair... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }

    /**
     * The unsigned byte at offset, or defaultValue when the array is too short.
     */
    public static int readUInt8(byte[] bytes, int offset, int defaultValue) {
        if (bytes == null || offset < 0 || offset >= bytes.length) {
            return defaultValue;
        }
        return bytes[offset] & 0xFF;
    }

    /**
     * Same as {@link #readUInt8}.
     */
    public static int readByte(byte[] bytes, int offset, int defaultValue) {
        return readUInt8(bytes, offset, defaultValue);
    }

    /**
     * The big-endian unsigned 16-bit value at offset, or 0 when the array is too short.
     */
    public static int readUInt16(int offset, byte[] bytes) {
        if (bytes == null || offset < 0 || offset + 1 >= bytes.length) {
            return 0;
        }
        return ((bytes[offset] & 0xFF) << 8) | (bytes[offset + 1] & 0xFF);
    }

    public static void writeUInt8(byte[] bytes, int value, int offset) {
        bytes[offset] = (byte) value;
    }

    /**
     * Writes the low 16 bits of value big-endian at offset.
     */
    public static void writeUInt16(byte[] bytes, int value, int offset) {
        bytes[offset] = (byte) (value >> 8);
        bytes[offset + 1] = (byte) value;
    }

    /**
     * length bytes from offset, cut at the end of the array; empty when offset is outside it.
     */
    public static byte[] subArray(byte[] bytes, int offset, int length) {
        if (bytes == null || offset < 0 || offset >= bytes.length || length <= 0) {
            return new byte[0];
        }
        return Arrays.copyOfRange(bytes, offset, Math.min(bytes.length, offset + length));
    }

    /**
     * The bytes from index from to the end; empty when from is outside the array.
     */
    public static byte[] sliceFrom(int from, byte[] bytes) {
        if (bytes == null || from < 0 || from >= bytes.length) {
            return new byte[0];
        }
        return Arrays.copyOfRange(bytes, from, bytes.length);
    }

    /**
     * "0x" and four hex digits, e.g. 0x0A2A.
     */
    public static String toHexString(int value) {
        return String.format("0x%04X", value & 0xFFFF);
    }

    /**
     * The bytes as hex pairs separated by spaces, e.g. "[FF 01 00]".
     */
    public static String bytesToString(byte[] bytes) {
        if (bytes == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                builder.append(' ');
            }
            builder.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return builder.append(']').toString();
    }
}
