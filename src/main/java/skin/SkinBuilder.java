package skin;

import core.ParamId;

/**
 * A table of stops that a value is looked up in: a model's battery table (voltage to level) or
 * the colour stops a skin background is drawn with.
 */
public interface SkinBuilder {
    /**
     * The value at the given key, interpolated between the neighbouring stops; null for a null key
     * or a key above the last stop.
     */
    Float interpolate(ParamId paramId);
}
