package model;

import java.util.Objects;

/**
 * One band of the user-set equalizer: its index, centre frequency in Hz and gain in dB.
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
        return id == other.id && frequency == other.frequency && Double.compare(value, other.value) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, frequency, value);
    }

    @Override
    public String toString() {
        return "FeatureEntry{id=" + id + ", frequency=" + frequency + ", value=" + value + "}";
    }
}
