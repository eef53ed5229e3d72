package arrays;

/**
 * Byte array helpers of the protocol logs: toHexString gives the bytes as hex pairs separated by
 * spaces, e.g. "FF 01 00", and "null" for no array.
 */
public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                builder.append(' ');
            }
            builder.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return builder.toString();
    }
}
