package equalizer;

import java.util.Map;
import java.util.Objects;

/**
 * The gain of each equalizer band, by the band's centre frequency in Hz, in band order.
 */
public final class BandLevels {
    /** The centre frequencies of the five bands, in Hz, lowest first. */
    public static final Integer[] bands = {60, 150, 1000, 6000, 12000};

    /** bands, under the name the features view model reads it by. */
    public static final Integer[] bandFrequencies = bands;

    public final Map levels;

    public BandLevels(Map levels) {
        this.levels = levels;
    }

    /** The band frequencies, in the order of levels. */
    public final Integer[] getFrequencies() {
        return (Integer[]) this.levels.keySet().toArray(new Integer[0]);
    }

    /** The band frequencies, in the order of levels (the EQ graph's name for them: one per handle). */
    public final Integer[] getIndices() {
        return getFrequencies();
    }

    /** getLevels under the name the EQ controller calls it by. */
    public final Integer[] getGains() {
        return getLevels();
    }

    /** The gains, in the order of levels. */
    public final Integer[] getLevels() {
        return (Integer[]) this.levels.values().toArray(new Integer[0]);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BandLevels && Objects.equals(this.levels, ((BandLevels) other).levels);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.levels);
    }

    @Override
    public String toString() {
        return "BandLevels(levels=" + this.levels + ")";
    }
}
