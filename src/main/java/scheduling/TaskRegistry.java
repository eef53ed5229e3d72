package scheduling;

import gaia.DelayedRemovalTask;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs tasks after a delay on the GAIA thread. Each scheduled task has an id that cancels it.
 */
public final class TaskRegistry {
    private static volatile TaskRegistry instance;

    public final ConcurrentHashMap<Long, DelayedRemovalTask> pendingTasks = new ConcurrentHashMap<>();
    public final AtomicLong ids = new AtomicLong(0);
    public final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "GaiaTimer");
        thread.setDaemon(true);
        return thread;
    });

    public static TaskRegistry getInstance() {
        TaskRegistry current = instance;
        if (current == null) {
            synchronized (TaskRegistry.class) {
                current = instance;
                if (current == null) {
                    current = new TaskRegistry();
                    instance = current;
                }
            }
        }
        return current;
    }

    /**
     * The task is stored before it is scheduled, so even a zero delay finds its entry.
     *
     * @return the id that {@link #cancel(long)} takes.
     */
    public long schedule(Runnable runnable, long delayMillis) {
        long id = ids.incrementAndGet();
        DelayedRemovalTask task = new DelayedRemovalTask(this, runnable, id);
        pendingTasks.put(id, task);
        timer.schedule(task, Math.max(0L, delayMillis), TimeUnit.MILLISECONDS);
        return id;
    }

    /**
     * An unknown or already run id is ignored.
     */
    public void cancel(long id) {
        DelayedRemovalTask task = pendingTasks.remove(id);
        if (task != null) {
            task.active.set(false);
        }
    }

    public void cancelAll() {
        for (DelayedRemovalTask task : pendingTasks.values()) {
            task.active.set(false);
        }
        pendingTasks.clear();
    }
}
