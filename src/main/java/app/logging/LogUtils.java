package app.logging;

/** The log tag of an object: its class's simple name ("null" for none). */
public final class LogUtils {
    private LogUtils() {
    }

    public static String tagOf(Object owner) {
        return owner == null ? "null" : owner.getClass().getSimpleName();
    }
}
