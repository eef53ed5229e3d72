package equalizer;

import curve.EqualizerCurve;

/**
 * An equalizer preset of the device and its curve, as the application's background report reads it.
 * The EQ presets the features view model holds (app.eq.EqSetting) extend it, with curve their band gains.
 */
public class EqualizerPreset {
    public final EqualizerCurve curve;

    public EqualizerPreset(EqualizerCurve curve) {
        this.curve = curve;
    }

    /** The gains of levels in band order as a curve; a missing gain counts as 0. */
    public static EqualizerCurve curveOf(BandLevels levels) {
        Integer[] gains = levels == null ? new Integer[0] : levels.getLevels();
        int[] values = new int[gains.length];
        for (int band = 0; band < gains.length; band++) {
            values[band] = gains[band] == null ? 0 : gains[band];
        }
        return new EqualizerCurve(values);
    }
}
