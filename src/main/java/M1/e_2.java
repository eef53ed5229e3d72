package M1;

/**
 * Crashlytics' CurrentTimeProvider (com.google.firebase.crashlytics.internal.common, not served here)
 * under its shrunken name; the code that takes one reads the clock itself, so no member is used.
 */
public interface e_2 {
}
