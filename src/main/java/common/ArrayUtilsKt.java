package common;

import app.preset.PresetStore;

/** Top-level helpers of the preset store: getPresetStore hands out the app's PresetStore. */
public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    public static PresetStore getPresetStore() {
        return PresetStore.getInstance();
    }
}
