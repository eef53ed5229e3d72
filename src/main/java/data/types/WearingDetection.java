package data.types;

import app.features.FeatureParser;

/**
 * Wear detection setting.
 */
public enum WearingDetection {
    OFF(0),
    ON(1);

    public static final FeatureParser Companion = new FeatureParser();
    public static final FeatureParser parser = Companion;

    /**
     * The byte that stands for this value on the wire.
     */
    public final byte code;

    WearingDetection(int code) {
        this.code = (byte) code;
    }
}
