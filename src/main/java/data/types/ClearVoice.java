package data.types;

import app.records.RecordDecoder;

/**
 * Clear voice setting.
 */
public enum ClearVoice {
    OFF(0),
    ON(1);

    public static final RecordDecoder Companion = new RecordDecoder();

    /**
     * The byte that stands for this value on the wire.
     */
    public final byte code;

    ClearVoice(int code) {
        this.code = (byte) code;
    }
}
