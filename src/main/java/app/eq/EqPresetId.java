package app.eq;

/**
 * Names one of a model's built-in EQ presets ("Off", "Wind", ...); the label is also what
 * analytics logs for it.
 */
public final class EqPresetId {
    public final String label;

    public EqPresetId(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EqPresetId && this.label.equals(((EqPresetId) other).label);
    }

    @Override
    public int hashCode() {
        return this.label.hashCode();
    }

    @Override
    public String toString() {
        return this.label;
    }
}
