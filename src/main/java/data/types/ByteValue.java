/*
 * Immutable byte wrapper whose equality and hash come only from the wrapped byte.
 */
package data.types;

/**
 * Value wrapper which holds a byte value.
 * @property value the wrapped value.
 */
public final class ByteValue {
    public final byte value;

    public ByteValue(byte value) {
        this.value = value;
    }

    @Override
    @SuppressWarnings("MethodDoesntCallSuperMethod")
    public final String toString() {
        // Decimal is signed, and Formatter's %x on a byte adds 256 when negative, so -1 prints as
        // "-1(0xff)" and 10 as "10(0xa)".
        return value + "(0x" + String.format("%x", value) + ")";
    }

    @Override
    @SuppressWarnings({"ConstantConditions", "BooleanMethodIsAlwaysInverted"})
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Null or any other type maps to null, so equals returns false.
        ByteValue that = (o instanceof ByteValue) ? (ByteValue)o : null;
        if (that == null) return false;

        return this.value == that.value;

    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(value);
    }
}
