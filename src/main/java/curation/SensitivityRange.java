package curation;

/**
 * A band of sensitivity values (one byte, bounds included) of the audio curation feature.
 */
public enum SensitivityRange {
    FULL(0x00, 0xFF);

    public static final SensitivityRange[] VALUES = SensitivityRange.values();

    public final int min;
    public final int max;

    SensitivityRange(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
