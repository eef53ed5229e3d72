package data.types;

import app.common.TypedDecoder;

/**
 * Wear detection setting.
 */
public enum WearingDetection {
    OFF(0),
    ON(1);

    public static final TypedDecoder Companion = new TypedDecoder();

    /**
     * The byte that stands for this value on the wire.
     */
    public final byte code;

    WearingDetection(int code) {
        this.code = (byte) code;
    }
}
