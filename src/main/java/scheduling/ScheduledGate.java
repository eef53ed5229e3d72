package scheduling;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Lets at most one task of a kind be scheduled at a time; keeps the id of the last one.
 */
public final class ScheduledGate {
    public final int kind;
    public final AtomicBoolean scheduled = new AtomicBoolean(false);
    public volatile long taskId = -1L;

    public ScheduledGate(int kind) {
        this.kind = kind;
    }
}
