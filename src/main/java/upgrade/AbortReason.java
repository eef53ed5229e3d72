package upgrade;

import java.util.Objects;

/**
 * Why an upgrade was aborted: the origin code of the failure (0 when unknown) and an optional
 * detail.
 */
public final class AbortReason {
    public final int origin;
    public final Object detail;

    public AbortReason(int origin) {
        this(origin, null);
    }

    public AbortReason(int origin, Object detail) {
        this.origin = origin;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AbortReason)) {
            return false;
        }
        AbortReason other = (AbortReason) o;
        return origin == other.origin && Objects.equals(detail, other.detail);
    }

    @Override
    public int hashCode() {
        return Objects.hash(origin, detail);
    }

    @Override
    public String toString() {
        return "AbortReason{origin=" + origin + (detail != null ? ", detail=" + detail : "") + "}";
    }
}
