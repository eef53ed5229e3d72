package app.state;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stands for a library internal that the merged class app.consumers.MultiplexConsumer carries:
 * the state flags of the GAIA library's reconnection observer, as its kind 3 sets them. Only that kind, which nothing in the app constructs, uses this.
 */
public final class ConnectionState {
    /** An AtomicBoolean: a reconnection waits for the handover. */
    public final Object pending = new AtomicBoolean(false);
}
