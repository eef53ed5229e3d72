package curation;

/**
 * What an audio curation toggle is set to, by the code the device sends.
 */
public enum ToggleOption {
    OPTION_0(0x00),
    OPTION_1(0x01);

    public static final ToggleOption[] VALUES = ToggleOption.values();

    public final int code;

    ToggleOption(int code) {
        this.code = code;
    }
}
