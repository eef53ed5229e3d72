package h1;

/**
 * An R8-merged class under its shrunken name; the only role the code uses is Crashlytics'
 * Settings.SessionData (com.google.firebase.crashlytics.internal.settings, not served here), built as
 * new j(maxCustomExceptionEvents).
 */
public final class j {
    public final int maxCustomExceptionEvents;

    public j(int maxCustomExceptionEvents) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    }
}
