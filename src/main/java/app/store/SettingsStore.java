package app.store;

import androidx.lifecycle.D_2;

import app.state.InformationState;

import java.util.Map;
import java.util.Set;

/**
 * Holds the settings values a device reports, for the screens to observe: the device information, the
 * set of flags, and a map state (mapState.update publishes a new map).
 */
public final class SettingsStore {
    public final D_2 information = new D_2();
    public final D_2 flags = new D_2();
    public final MapState mapState = new MapState();

    public static void applyInformation(SettingsStore store, InformationState info) {
        store.information.j(info);
    }

    public static void applyFlags(SettingsStore store, Set flags) {
        store.flags.j(flags);
    }

    /** A map value that observers see once it changes. */
    public static final class MapState extends D_2 {
        public final void update(Map value) {
            j(value);
        }
    }
}
