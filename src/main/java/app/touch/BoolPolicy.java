package app.touch;

/**
 * The operation pattern of the touch function: pattern A or pattern B.
 */
public enum BoolPolicy {
    A,
    B
}
