package app.prefs;

/** Writes one preference value under its key. */
public interface SettingWriter {
    void put(String key, Object value);
}
