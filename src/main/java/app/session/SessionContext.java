package app.session;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * Crashlytics' user metadata of a session (its id and metadata store), as its kind 19 reads it.
 * Only that kind, which nothing in the app constructs, uses this.
 */
public final class SessionContext {
    /** The MetadataWriter. */
    public Object writer;
    /** The session id (a String). */
    public Object sessionId;
}
