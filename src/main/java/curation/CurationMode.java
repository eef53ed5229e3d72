package curation;

/**
 * An audio curation mode, by the number the device gives it; 0 is no curation.
 */
public enum CurationMode {
    MODE_0(0x00),
    MODE_1(0x01),
    MODE_2(0x02),
    MODE_3(0x03),
    MODE_4(0x04);

    public static final CurationMode[] VALUES = CurationMode.values();

    public final int code;

    CurationMode(int code) {
        this.code = code;
    }
}
