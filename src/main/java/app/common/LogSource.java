package app.common;

/** An object whose class names the log messages of a feature (its log tag). */
public final class LogSource {
}
