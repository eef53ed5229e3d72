package model;

/**
 * One band of the user-set equalizer: its index, centre frequency in Hz and gain in dB. Two
 * entries are equal when they are the same band (same index), so a newer reading of a band
 * replaces the older one in a set.
 */
public final class FeatureEntry {
    public final int id;
    public final int frequency;
    public final double value;

    public FeatureEntry(int id, int frequency, double value) {
        this.id = id;
        this.frequency = frequency;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeatureEntry)) {
            return false;
        }
        FeatureEntry other = (FeatureEntry) o;
        return id == other.id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "FeatureEntry{id=" + id + ", frequency=" + frequency + ", value=" + value + "}";
    }
}
