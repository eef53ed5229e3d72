package app.eq;

import equalizer.BandLevels;

/**
 * One EQ preset of a model: what it is (kind: an EqPresetId for a built-in preset, a PresetSettings
 * for a user preset), its shown name, its icon (0 for none) and the gain of each band. It is also the
 * preset the application's background report reads (an EqualizerPreset, curve = the band gains).
 */
public final class EqSetting extends equalizer.EqualizerPreset {
    public final Object kind;
    public final String name;
    public final int iconResId;
    public final BandLevels bandLevels;
    /** iconResId and bandLevels under the names the EQ controller reads them by. */
    public final int index;
    public final BandLevels gains;

    public EqSetting(Object kind, String name, int iconResId, BandLevels bandLevels) {
        super(equalizer.EqualizerPreset.curveOf(bandLevels));
        this.kind = kind;
        this.name = name;
        this.iconResId = iconResId;
        this.index = iconResId;
        this.gains = bandLevels;
        this.bandLevels = bandLevels;
    }
}
