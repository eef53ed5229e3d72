package errors;

/**
 * An error the device reported while it took an upgrade: which message reported it, its code,
 * and the detail that came with it, if any.
 */
public final class GaiaError {
    public final String name;
    public final int code;
    public final Object detail;

    public GaiaError(String name, int code, Object detail) {
        this.name = name;
        this.code = code;
        this.detail = detail;
    }

    @Override
    public String toString() {
        return name;
    }
}
