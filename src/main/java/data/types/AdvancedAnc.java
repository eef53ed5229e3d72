package data.types;

import app.common.TypedDecoder;

/**
 * Noise control mode.
 */
public enum AdvancedAnc {
    OFF(0),
    ANC(1),
    HearThrough(2);

    public static final TypedDecoder Companion = new TypedDecoder();

    /**
     * The byte that stands for this value on the wire.
     */
    public final byte code;

    AdvancedAnc(int code) {
        this.code = (byte) code;
    }
}
