package curation;

/**
 * An audio curation option, by the code the device sends; all of them are in CurationOptions.ALL.
 */
public enum CurationOption {
    OPTION_0(0x00),
    OPTION_1(0x01);

    public final int code;

    CurationOption(int code) {
        this.code = code;
    }
}
