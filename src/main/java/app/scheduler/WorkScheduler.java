package app.scheduler;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * a WorkManager component with its task executor, as its kind 8 uses it. Only that kind, which nothing in the app constructs, uses this.
 */
public final class WorkScheduler {
    /** The concurrency.TaskExecutor. */
    public Object taskExecutor;
}
