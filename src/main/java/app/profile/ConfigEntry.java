/*
 * Holds a fixed key and version plus a replaceable, untyped extras map; the two-argument
 * constructor leaves extras null.
 */
package app.profile;

import java.util.HashMap;

public final class ConfigEntry {
    public final String key;
    public HashMap extras;
    public final int version;

    public ConfigEntry(String key, HashMap extras, int version) {
        this.key = key;
        this.extras = extras;
        this.version = version;
    }

    public ConfigEntry(String key, int version) {
        this.key = key;
        this.version = version;
    }
}
