/*
 * Wraps one configuration byte as a value whose equality and hash both come from that byte.
 */
package data.types;

/**
 * Configuration byte of the proximity sensor parameters.
 */
public final class PsConfig {
    public final byte code;

    public PsConfig(byte code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PsConfig && ((PsConfig) other).code == this.code;
    }

    @Override
    public int hashCode() {
        return Byte.hashCode(code);
    }

    @Override
    public String toString() {
        // Masking with 0xFF prints the byte unsigned, so (byte) -1 gives PsConfig(ff) rather than
        // a sign-extended value.
        return String.format("PsConfig(%02x)", code & 0xFF);
    }
}
