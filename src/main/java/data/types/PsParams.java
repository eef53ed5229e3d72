package data.types;

import java.util.Arrays;

/**
 * Parameters for left and right.
 * @property config the configuration.
 * @property left left [PSLT, PSHT, PSDT] triple.
 * @property right right [PSLT, PSHT, PSDT] triple.
 */
public final class PsParams {
    public final PsConfig config;
    public final byte[] left;
    public final byte[] right;

    public PsParams(PsConfig config, byte[] left, byte[] right) {
        this.config = config;
        // Both arrays are stored as passed, not copied; readShort decides their layout by length.
        this.left = left;
        this.right = right;
    }

    // Reads the index-th value: one byte each for 3-byte arrays, otherwise two bytes each, high byte first.
    public static short readShort(int index, byte[] it) {

        // Only a length of exactly 3 means one byte per value. Any other length is read as two
        // bytes per value, so index 2 needs at least 6 bytes.
        if (it.length == 3) {
            int low = it[index] & 0xFF;
            return (short)low;
        } else {
            int high = it[index*2] & 0xFF;
            int low = it[index*2+1] & 0xFF;
            // Example: bytes 0x01, 0x2C give 0x012C = 300. Results above 0x7FFF come back
            // negative, so callers mask with 0xFFFF.
            return (short)((high << 8) | low);
        }
    }

    /**
     * Reads a config byte followed by the left and the right triple: one byte per value (7 bytes
     * in all) when bit 7 of the config byte is clear, two bytes per value (13 bytes) when it is set.
     * Null for a null payload or one of another length.
     */
    public static PsParams decode(byte[] payload) {
        if (payload == null || payload.length == 0) {
            return null;
        }
        int size = (payload[0] & 0x80) != 0 ? 6 : 3;
        if (payload.length != 1 + 2 * size) {
            return null;
        }
        return new PsParams(new PsConfig(payload[0]), Arrays.copyOfRange(payload, 1, 1 + size),
                Arrays.copyOfRange(payload, 1 + size, 1 + 2 * size));
    }

    @Override
    public final String toString() {
        // %02x only pads to two digits; two-byte values print with up to four.
        return String.format(
                config + ", left(PSLT:%02x, PSHT:%02x, PSDT:%02x), right(PSLT:%02x, PSHT:%02x, PSDT:%02x)",
                Arrays.copyOf(new Object[]{
                        readShort(0, this.left) & 0xFFFF,
                        readShort(1, this.left) & 0xFFFF,
                        readShort(2, this.left) & 0xFFFF,
                        readShort(0, this.right) & 0xFFFF,
                        readShort(1, this.right) & 0xFFFF,
                        readShort(2, this.right) & 0xFFFF
                }, 6)
        );
    }
}
