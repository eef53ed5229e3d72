package app.metadata;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * Crashlytics' custom keys of a session, as its kind 19 writes them. Only that kind, which nothing in the app constructs, uses this.
 */
public final class KeyValueStore {
    public final Map<String, Object> entries = new HashMap<>();
}
