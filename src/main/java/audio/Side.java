package audio;

/**
 * One channel of a device: the left or the right earbud (single-unit models have only RIGHT).
 */
public enum Side {
    LEFT,
    RIGHT
}
