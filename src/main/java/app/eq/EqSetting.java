package app.eq;

import equalizer.BandLevels;

/**
 * One EQ preset of a model: what it is (kind: an EqPresetId for a built-in preset, a PresetSettings
 * for a user preset), its shown name, its icon (0 for none) and the gain of each band.
 */
public final class EqSetting {
    public final Object kind;
    public final String name;
    public final int iconResId;
    public final BandLevels bandLevels;

    public EqSetting(Object kind, String name, int iconResId, BandLevels bandLevels) {
        this.kind = kind;
        this.name = name;
        this.iconResId = iconResId;
        this.bandLevels = bandLevels;
    }
}
