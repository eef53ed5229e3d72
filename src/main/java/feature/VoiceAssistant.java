package feature;

/**
 * A voice assistant the device can hand the voice UI to, by the code the device sends.
 */
public enum VoiceAssistant {
    /** No assistant: the voice UI is off. */
    NONE(0x00),
    /** The assistant of the phone the device is linked to. */
    PHONE(0x01);

    public static final VoiceAssistant[] VALUES = VoiceAssistant.values();

    public final int code;

    VoiceAssistant(int code) {
        this.code = code;
    }
}
