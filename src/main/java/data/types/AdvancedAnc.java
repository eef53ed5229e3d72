package data.types;

import app.features.FeatureParser;

/**
 * Noise control mode.
 */
public enum AdvancedAnc {
    OFF(0),
    ANC(1),
    HearThrough(2);

    public static final FeatureParser Companion = new FeatureParser();
    public static final FeatureParser parser = Companion;

    /**
     * The byte that stands for this value on the wire.
     */
    public final byte code;

    AdvancedAnc(int code) {
        this.code = (byte) code;
    }
}
