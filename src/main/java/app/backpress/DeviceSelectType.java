package app.backpress;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * a holder of one pending action, as its kind 15 runs it. Only that kind, which nothing in the app constructs, uses this.
 */
public final class DeviceSelectType {
    public Runnable pendingRunnable;
}
