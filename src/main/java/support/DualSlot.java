package support;

import callbacks.ProfileCallback;

import gaia.PendingResponses;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Two slots: two queues (built with an int), or the waiting requests and the consumer of their
 * timeouts (built with a callback).
 */
public final class DualSlot {
    public final Object first;
    public final Object second;

    public DualSlot(int capacity) {
        this.first = new ConcurrentLinkedQueue<>();
        this.second = new ConcurrentLinkedQueue<>();
    }

    public DualSlot(ProfileCallback onTimeout) {
        this.first = new PendingResponses();
        this.second = onTimeout;
    }

    /**
     * Takes out the request waiting for the given command id, or null.
     */
    public Object take(int key) {
        return ((PendingResponses) first).take(key);
    }
}
