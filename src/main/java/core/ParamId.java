package core;

/**
 * An unsigned 16-bit value held in a short, such as a battery voltage in mV or a command id.
 * (short) -1 stands for 65535.
 */
public final class ParamId {
    public final short n;

    public ParamId(short n) {
        this.n = n;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParamId && ((ParamId) other).n == this.n;
    }

    @Override
    public int hashCode() {
        return Short.hashCode(this.n);
    }

    @Override
    public String toString() {
        return String.valueOf(this.n & 0xFFFF);
    }
}
