package app.touch;

/**
 * A touch gesture on the left (L), right (R) or both (LR) earbuds: a single, double or triple tap,
 * a long press, or a long press of both for 3 or 7 seconds.
 */
public enum Gesture {
    TappedL,
    TappedL2,
    TappedL3,
    TappedR,
    TappedR2,
    TappedR3,
    LongPressL,
    LongPressR,
    LongPressLR3s,
    LongPressLR7s
}
