package app.di;

/**
 * Stands for a library internal that the merged class app.observer.TaskRunnable carries: the shared
 * parts of the GAIA client's manager as its kind 24 (frames read from the device) reads them. Only
 * that kind, which nothing in the app constructs, uses this; the app's own GAIA manager shares its
 * parts through app.core.Dependencies.
 */
public final class Dependencies {
    /** 0 while the GAIA version is not known. */
    public int mode;
    /** The plugin that takes the frames while the version is not known. */
    public Object plugin;
    /** The VendorRegistry of the vendor channels. */
    public Object vendors;
}
