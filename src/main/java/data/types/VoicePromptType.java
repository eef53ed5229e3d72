package data.types;

import app.device.DeviceParser;

/**
 * Voice prompt setting.
 */
public enum VoicePromptType {
    OFF(0),
    Voice(1),
    Tone(2),
    VoiceAndTone(3);

    public static final DeviceParser Companion = new DeviceParser();
    public static final DeviceParser parser = Companion;

    /**
     * The byte that stands for this value on the wire.
     */
    public final byte code;

    VoicePromptType(int code) {
        this.code = (byte) code;
    }
}
