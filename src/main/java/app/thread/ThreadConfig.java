package app.thread;

import android.os.StrictMode;

/** How a worker thread runs its tasks: the process thread priority and an optional StrictMode policy. */
public final class ThreadConfig {
    public final int priority;
    public final StrictMode.ThreadPolicy policy;

    public ThreadConfig(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }
}
