/*
 * Backs the Preferences API with a plain map: contains and get read it directly, and asMap hands
 * out a read-only snapshot.
 */
package app.datastore3;

import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A preferences state as the data store keeps it: the map of values by key, and isEdited, set once an
 * edit has produced this state (EditPreferencesLambda).
 */
public final class PreferencesState extends Preferences {
    /**
     * Held as passed in, not copied, so later changes to that map show through contains and get.
     */
    public final Map<Preferences.Key<?>, Object> preferencesMap;
    public final AtomicBoolean isEdited;

    public PreferencesState(Map<Preferences.Key<?>, Object> preferencesMap, boolean edited) {
        this.preferencesMap = preferencesMap;
        this.isEdited = new AtomicBoolean(edited);
    }

    @Override
    public <T> boolean contains(Preferences.Key<T> key) {
        return preferencesMap.containsKey(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(Preferences.Key<T> key) {
        // A missing key gives null; the cast is unchecked, so a value of another type fails only
        // where the caller uses it.
        return (T) preferencesMap.get(key);
    }

    @Override
    public Map<Preferences.Key<?>, Object> asMap() {
        // Copying first keeps the returned view fixed when the map changes later, in the map's
        // iteration order.
        return Collections.unmodifiableMap(new LinkedHashMap<>(preferencesMap));
    }

    @Override
    public boolean equals(Object other) {
        // isEdited is left out, so an edited and an unedited state with equal maps compare equal.
        return other instanceof PreferencesState && preferencesMap.equals(((PreferencesState) other).preferencesMap);
    }

    @Override
    public int hashCode() {
        return preferencesMap.hashCode();
    }

    @Override
    public String toString() {
        return preferencesMap.toString();
    }
}
