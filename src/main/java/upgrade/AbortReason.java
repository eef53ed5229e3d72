package upgrade;

import errors.GaiaError;

import plugin2.GaiaResponse;

import java.util.Objects;

/**
 * Why an upgrade was aborted: the origin code of the failure (0 when unknown) and an optional
 * detail.
 */
public final class AbortReason {
    public final int origin;
    public final Object detail;
    /** The error the device reported, when the detail is one. */
    public final GaiaError error;
    /** The status the device refused a command with, when the detail is one. */
    public final GaiaResponse response;

    public AbortReason(int origin) {
        this(origin, null);
    }

    public AbortReason(int origin, Object detail) {
        this.origin = origin;
        this.detail = detail;
        this.error = detail instanceof GaiaError ? (GaiaError) detail : null;
        this.response = detail instanceof GaiaResponse ? (GaiaResponse) detail : null;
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
