package curation;

/**
 * The kind of gain adjustment an audio curation gain report is for, by the code the device sends.
 */
public enum AdjustmentType {
    TYPE_0(0x00),
    TYPE_1(0x01);

    public static final AdjustmentType[] VALUES = AdjustmentType.values();

    public final int code;

    AdjustmentType(int code) {
        this.code = code;
    }
}
