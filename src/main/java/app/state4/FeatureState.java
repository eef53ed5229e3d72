/*
 * Two-state enum pairing each constant with an integer code, 0 or 1.
 */
package app.state4;

public enum FeatureState {

    DISABLED(0x00), ENABLED(0x01);

    public static final FeatureState[] VALUES = FeatureState.values();

    public final int code;

    FeatureState(int code) {
        this.code = code;
    }

}
