package data.types;

import app.blocks.BlockDecoder;

/**
 * Voice prompt setting.
 */
public enum VoicePromptType {
    OFF(0),
    Voice(1),
    Tone(2),
    VoiceAndTone(3);

    public static final BlockDecoder Companion = new BlockDecoder();

    /**
     * The byte that stands for this value on the wire.
     */
    public final byte code;

    VoicePromptType(int code) {
        this.code = (byte) code;
    }
}
