package app.backpress;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * an activity's deferred work, as its kind 16 runs it. Only that kind, which nothing in the app constructs, uses this.
 */
public final class ActivityHost {
    /** The work the library defers; none is deferred here. */
    public static void runDeferred(ActivityHost host) {
    }
}
