package app.recycler;

import java.util.concurrent.ExecutorService;

/** AsyncDifferConfig.Builder's shared diff pool: created once under lock, then reused by every list. */
public final class DiffExecutors {
    public static final Object lock = new Object();
    public static ExecutorService backgroundExecutor;

    private DiffExecutors() {
    }
}
