package curation;

/**
 * A band of gain values (one byte, bounds included) of the audio curation feature.
 */
public enum GainRange {
    FULL(0x00, 0xFF);

    public static final GainRange[] VALUES = GainRange.values();

    public final int min;
    public final int max;

    GainRange(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
