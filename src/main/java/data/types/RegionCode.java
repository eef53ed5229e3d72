package data.types;

/**
 * Region byte reported by the device together with its link addresses.
 */
public final class RegionCode {
    public final byte code;

    public RegionCode(byte code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RegionCode && ((RegionCode) other).code == this.code;
    }

    @Override
    public int hashCode() {
        return Byte.hashCode(code);
    }

    @Override
    public String toString() {
        return String.format("Region(%02x)", code & 0xFF);
    }
}
