/*
 * Idle thread: it drops to the lowest Android priority, then blocks on its own monitor.
 */
package app.compat2;

import android.os.Process;

public final class BackgroundThread extends Thread {

    public BackgroundThread(final ThreadGroup group, final String name) {
        super(group, name);
    }

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);
        // Parks the thread until it gets interrupted.
        synchronized (this) {
            try {
                // The loop re-enters wait() after a notify or spurious wakeup, so only an
                // interrupt ends run().
                while (true) {
                    wait();
                }
            } catch (InterruptedException ignore) {
            }
        }
    }
}
