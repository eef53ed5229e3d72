/*
 * A plain holder: type, declared length and value bytes are kept exactly as given, and toString
 * prints all three, with the bytes as signed decimals.
 */
package app.gaia;

import java.util.Arrays;

/**
 * One type-length-value entry of an application feature record.
 */
public final class GaiaError {
    public final byte[] value;
    public final int type;
    public final int length;

    public GaiaError(byte[] value, int type, int length) {
        this.value = value;
        this.type = type;
        this.length = length;
    }

    @Override
    public String toString() {
        return "GaiaError(type=" + type + ", length=" + length + ", value=" + Arrays.toString(value) + ")";
    }
}
