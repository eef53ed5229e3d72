package app.metadata;

import java.util.Map;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * Crashlytics' store of a session's metadata, as its kind 19 writes to it. Only that kind, which nothing in the app constructs, uses this.
 */
public final class MetadataWriter {
    /** The library writes the keys to a file of the session; nothing is kept here. */
    public void write(String sessionId, Map<String, Object> keys, boolean internal) {
    }
}
