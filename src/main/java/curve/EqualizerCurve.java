package curve;

import java.util.Arrays;

/** An equalizer curve: the gain of each band, low to high; describe() gives them as "g1_g2_...". */
public final class EqualizerCurve {
    public final int[] gains;

    public EqualizerCurve(int... gains) {
        this.gains = gains.clone();
    }

    public String describe() {
        StringBuilder text = new StringBuilder();
        for (int band = 0; band < gains.length; band++) {
            if (band > 0) {
                text.append('_');
            }
            text.append(gains[band]);
        }
        return text.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EqualizerCurve && Arrays.equals(gains, ((EqualizerCurve) other).gains);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(gains);
    }
}
