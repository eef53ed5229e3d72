package data.types;

import app.features.FeatureParser;

/**
 * Listening Optimizer setting.
 */
public enum ListeningOptimizer {
    OFF(0),
    ON(1);

    public static final FeatureParser Companion = new FeatureParser();

    /**
     * The byte that stands for this value on the wire.
     */
    public final byte code;

    ListeningOptimizer(int code) {
        this.code = (byte) code;
    }
}
