package data.types;

public final class Version implements Comparable {
    public final short major;
    public final byte minor;
    public final byte patch;

    public Version(short major, byte minor, byte patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @SuppressWarnings("MagicNumber")
    public final int numericValue() {
        // Example: 1.2.3 gives 1*100 + 2*10 + 3 = 123. Every field is read unsigned, so a major of
        // -1 counts as 65535.
        return ((major & 0xFFFF) * 100) + ((minor & 0xFF) * 10) + (patch & 0xFF);
    }

    @Override
    public final boolean equals(Object o) {
        // Same instance.
        if (this == o) return true;
        // Not a Version: not equal.
        Version other = (o instanceof Version) ? (Version)o : null;
        if(other == null) return false;
        if (this.major != other.major) return false;
        if (this.minor != other.minor) return false;
        return this.patch == other.patch;
    }

    @Override
    public final int compareTo(Object o) {
        Version v = (Version)o;
        // Ordering uses numericValue. An argument that is not a Version throws ClassCastException.
        return this.numericValue() - v.numericValue();
    }

    @Override
    @SuppressWarnings("MagicNumber")
    public final int hashCode() {
        // The hash mixes the same three fields that equals compares, so equal versions hash alike.
        int re = Short.hashCode(major);
        re = re*31 + Byte.hashCode(minor);
        re = re*31 + Byte.hashCode(patch);
        return re;
    }

    @Override
    public final String toString() {
        // All fields are printed unsigned, so a major stored as -1 prints 65535.
        return String.valueOf(major & 0xFFFF) + "." + String.valueOf(minor & 0xFF) + String.valueOf(patch & 0xFF);
    }

    /**
     * Reads a version sent as two BCD bytes "MM mp": two digits of major, then one digit each of
     * minor and patch (the same four digits as a release key). Null unless exactly two bytes are
     * given.
     */
    public static Version fromBytes(byte[] bytes) {
        if (bytes == null || bytes.length != 2) {
            return null;
        }
        int major = ((bytes[0] >> 4) & 0x0F) * 10 + (bytes[0] & 0x0F);
        return new Version((short) major, (byte) ((bytes[1] >> 4) & 0x0F), (byte) (bytes[1] & 0x0F));
    }

    /**
     * Its numericValue is 0, the lowest value any Version can have.
     */
    public static final Version ZERO = new Version((short) 0x0, (byte) 0x0, (byte) 0x0);
}
