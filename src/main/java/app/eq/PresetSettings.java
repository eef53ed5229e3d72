package app.eq;

/**
 * Names one of the two user EQ presets by its slot number, 1 or 2.
 */
public final class PresetSettings {
    public final int number;

    public PresetSettings(int number) {
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PresetSettings && ((PresetSettings) other).number == this.number;
    }

    @Override
    public int hashCode() {
        return this.number;
    }

    @Override
    public String toString() {
        return "PresetSettings(number=" + this.number + ")";
    }
}
