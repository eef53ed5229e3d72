package audio;

/**
 * One channel of a device: the left or the right earbud (single-unit models have only RIGHT).
 */
public enum Side {
    LEFT,
    RIGHT;

    /** The side a GAIA v3 payload names by its code (0 left, 1 right), or null for another code. */
    public static Side fromCode(int code) {
        return code == 0 ? LEFT : code == 1 ? RIGHT : null;
    }
}
