package app.refresh;

/**
 * Told to load its list again (DeviceSelectHandler's second kind, after it stored whether the
 * refresh was asked for).
 */
public interface RefreshCallback {
    void refresh();
}
