package app.state;

import java.util.Objects;

/**
 * A value for each side of a stereo device (left and right earbud); the application's report reads it
 * as a model.StereoValue.
 */
public final class InformationState extends model.StereoValue {
    public final Object left;
    public final Object right;

    public InformationState(Object left, Object right) {
        super(left, right);
        this.left = left;
        this.right = right;
    }

    /** left, under the accessor name the settings information screen calls. */
    public Object left() {
        return left;
    }

    /**
     * left, under the name the settings menu reads the firmware version by (the firmware version
     * property holds a Version per side; left is the one the property service binds by).
     */
    public data.types.Version getVersion() {
        return (data.types.Version) left;
    }

    /** right, under the accessor name the settings information screen calls. */
    public Object right() {
        return right;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof InformationState)) {
            return false;
        }
        InformationState that = (InformationState) other;
        return Objects.equals(left, that.left) && Objects.equals(right, that.right);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(left) * 31 + Objects.hashCode(right);
    }

    @Override
    public String toString() {
        return "InformationState(left=" + left + ", right=" + right + ")";
    }
}
