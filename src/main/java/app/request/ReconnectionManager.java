package app.request;

import app.state.ConnectionState;

/**
 * Stands for a library internal that the merged class app.consumers.MultiplexConsumer carries:
 * the GAIA library's reconnection observer as its kind 3 (handover) uses it. Only that kind, which nothing in the app constructs, uses this. The app's own
 * reconnection is app.bluetooth5.ReconnectionManager.
 */
public final class ReconnectionManager {
    public final ConnectionState connectionState = new ConnectionState();
    /** The request that is rescheduled after a handover. */
    public ConnectRequest request;
    /** The runnable that reconnects. */
    public Object scheduler;

    /** The library cancels the scheduled request; nothing is scheduled here. */
    public void cancel(ConnectRequest request, boolean force) {
    }

    /** The library schedules the runnable after the delay; nothing is scheduled here. */
    public void schedule(Object runnable, ConnectRequest request, long delayMs) {
    }

    /** The library starts reconnecting here; nothing is started here. */
    public void start() {
    }
}
