package result;

/**
 * The payload length of a frame and whether it needs the two-byte length field.
 */
public final class LengthResult {
    public final Object length;
    public final Object extended;

    public LengthResult(Object length, Object extended) {
        this.length = length;
        this.extended = extended;
    }
}
