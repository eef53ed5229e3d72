package app.state;

import java.util.Objects;

/**
 * A value for each side of a stereo device (left and right earbud).
 */
public final class InformationState {
    public final Object left;
    public final Object right;

    public InformationState(Object left, Object right) {
        this.left = left;
        this.right = right;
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
