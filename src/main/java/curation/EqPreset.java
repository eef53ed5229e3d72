package curation;

/**
 * An equalizer preset the audio curation feature reports, by the code the device sends.
 */
public enum EqPreset {
    PRESET_0(0x00),
    PRESET_1(0x01),
    PRESET_2(0x02),
    PRESET_3(0x03);

    public static final EqPreset[] VALUES = EqPreset.values();

    public final int code;

    EqPreset(int code) {
        this.code = code;
    }
}
