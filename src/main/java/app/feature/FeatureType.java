/*
 * Feature codes that the parser matches, with UNKNOWN as the fallback.
 */
package app.feature;

public enum FeatureType {
    APPLICATION_FEATURE(1),
    UNKNOWN(256);

    public static final FeatureType[] all = values();
    public final int code;

    FeatureType(int code) {
        this.code = code;
    }
}
