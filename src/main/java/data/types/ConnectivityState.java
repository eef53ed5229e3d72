package data.types;

import app.common.TypedDecoder;

/**
 * Robust connection setting.
 */
public enum ConnectivityState {
    OFF(0),
    ON(1);

    public static final TypedDecoder Companion = new TypedDecoder();

    /**
     * The byte that stands for this value on the wire.
     */
    public final byte code;

    ConnectivityState(int code) {
        this.code = (byte) code;
    }
}
