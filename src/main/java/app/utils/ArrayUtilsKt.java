package app.utils;

import app.eq.EqPresetId;
import app.eq.EqSetting;

/**
 * Helpers for the model configurations.
 */
public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    /** A built-in EQ preset with its shown name, icon and band gains. */
    public static EqSetting createEqSetting(EqPresetId id, String name, int iconResId, Integer[] gains) {
        return new EqSetting(id, name, iconResId, gains);
    }
}
