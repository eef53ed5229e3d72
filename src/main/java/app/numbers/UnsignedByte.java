package app.numbers;

/**
 * An unsigned 8-bit value held in a byte: (byte) -1 stands for 255.
 */
public final class UnsignedByte {
    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnsignedByte && ((UnsignedByte) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public String toString() {
        return String.valueOf(this.value & 0xFF);
    }
}
