package equalizer;

import curve.EqualizerCurve;

/** The equalizer's fixed curves: DEFAULT_CURVE is flat over the five bands. */
public final class EqualizerPresets {
    public static final EqualizerCurve DEFAULT_CURVE = new EqualizerCurve(0, 0, 0, 0, 0);

    private EqualizerPresets() {
    }
}
