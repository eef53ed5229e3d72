package app.watchdog;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * the GAIA library's connection timeout of a link, as its kind 12 runs it. Only that kind, which nothing in the app constructs, uses this.
 */
public final class ConnectionWatchdog {
    /** A WeakReference to the BluetoothLink. */
    public Object linkRef;
}
