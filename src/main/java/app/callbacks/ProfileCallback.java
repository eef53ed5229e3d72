package app.callbacks;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * a merged runnable of WorkManager that its kind 8 hands to the task executor. Only that kind, which nothing in the app constructs, uses this.
 */
public final class ProfileCallback implements Runnable {
    public final int kind;
    public final Object target;

    public ProfileCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The library's scheduling step; there is no work to schedule here. */
    @Override
    public void run() {
    }
}
