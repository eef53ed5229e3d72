package data.types;

import app.features.FeatureParser;

/**
 * Robust connection setting.
 */
public enum ConnectivityState {
    OFF(0),
    ON(1);

    public static final FeatureParser Companion = new FeatureParser();

    /**
     * The byte that stands for this value on the wire.
     */
    public final byte code;

    ConnectivityState(int code) {
        this.code = (byte) code;
    }
}
