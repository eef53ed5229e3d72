package app.ui2;

import app.common.FeatureReference;
import app.feature.FeatureType;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$feature$FeatureType;

    // Maps enum ordinals to the case numbers used by switch statements.
    static {
        // Sized from values() so every ordinal has a slot, and unmapped ordinals stay 0.
        int[] ordinals = new int[FeatureType.values().length];
        try {
            FeatureReference reference = FeatureType.reference;
            ordinals[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FeatureReference reference = FeatureType.reference;
            ordinals[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$feature$FeatureType = ordinals;
    }
}
