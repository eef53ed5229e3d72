package concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The thread on which the GAIA client handles received data, timeouts and scheduled tasks, one task
 * after the other.
 */
public final class TaskExecutor {
    private static volatile TaskExecutor instance;
    /** The factory of the next executor built by {@link #getInstance()}. */
    public static volatile ThreadFactory threadFactory;

    public final ExecutorService executor;

    public TaskExecutor(ThreadFactory factory) {
        this.executor = Executors.newSingleThreadExecutor(factory != null ? factory : runnable -> {
            Thread thread = new Thread(runnable, "GaiaExecutor");
            thread.setDaemon(true);
            return thread;
        });
    }

    public static TaskExecutor getInstance() {
        TaskExecutor current = instance;
        if (current == null) {
            synchronized (TaskExecutor.class) {
                current = instance;
                if (current == null) {
                    current = new TaskExecutor(threadFactory);
                    instance = current;
                }
            }
        }
        return current;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
