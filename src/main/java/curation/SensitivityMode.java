package curation;

/**
 * The mode of an audio curation sensitivity report, by the code the device sends.
 */
public enum SensitivityMode {
    MODE_0(0x00),
    MODE_1(0x01);

    public static final SensitivityMode[] VALUES = SensitivityMode.values();

    public final int code;

    SensitivityMode(int code) {
        this.code = code;
    }
}
