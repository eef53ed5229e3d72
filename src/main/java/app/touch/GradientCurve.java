/*
 * Maps a ParamId to a float by piecewise-linear interpolation over stops. In interpolate, each
 * stop is a Pair of a ParamId, whose n read as an unsigned short is its position, and a Number
 * value. The stops are expected in ascending position order, because the search returns at the
 * first stop at or above the target.
 */
package app.touch;

import app.compat2.AndroidCompatUtils;

import kotlin.Pair;
import core.ParamId;
import kotlin.jvm.internal.Intrinsics;

import skin.SkinBuilder;

public final class GradientCurve implements SkinBuilder {

    public final Pair[] stops;

    public GradientCurve(final Pair[] array) {
        this.stops = array;
    }

    public GradientCurve() {
        final Pair[] array = new Pair[4];
        array[0] = new Pair(0.0f, AndroidCompatUtils.getColorCompat(2131034192));
        array[1] = new Pair(0.12f, AndroidCompatUtils.getColorCompat(2131034193));
        array[2] = new Pair(0.91f, AndroidCompatUtils.getColorCompat(2131034194));
        array[3] = new Pair(1.0f, AndroidCompatUtils.getColorCompat(2131034195));
        this.stops = array;
    }

    @Override
    public final Float interpolate(final ParamId paramId) {
        if (paramId == null) {
            return null;
        }
        final Pair[] stops = this.stops;
        // The first stop seeds the previous-stop values, so an empty stops array fails here.
        final Pair stop = stops[0];
        short n = ((ParamId)stop.getFirst()).n;
        float floatValue = ((Number)stop.getSecond()).floatValue();
        for (int i = 0; i < stops.length; ++i) {
            final Pair stop2 = stops[i];
            final short n2 = ((ParamId)stop2.getFirst()).n;
            final float floatValue2 = ((Number)stop2.getSecond()).floatValue();
            final int key = n2 & 0xFFFF;
            final int target = paramId.n & 0xFFFF;
            // keys are compared as unsigned shorts
            if (Intrinsics.compare(key, target) < 0) {
                n = n2;
                floatValue = floatValue2;
            }
            else {
                // If the previous stop is still the seed, the target is at or below the first
                // stop, so the first stop's value is returned as a clamp.
                if (n2 == n) {
                    return floatValue2;
                }
                // E.g. stops (100, 0.0) and (200, 1.0) with target 150: offset 50, span 100,
                // result 0.5; a target equal to a stop's key gives that stop's value.
                final int previous = n & 0xFFFF;
                final int offset = target - previous;
                final int span = key - previous;
                // linear interpolation; both differences are converted to double as unsigned ints
                return (floatValue2 - floatValue) * (float)((offset >>> 31 << 30) * 2.0 + (offset & 0x7FFFFFFF))
                        / (float)((span >>> 31 << 30) * 2.0 + (span & 0x7FFFFFFF)) + floatValue;
            }
        }
        // Reached only when the target lies above the last stop.
        return null;
    }
}
