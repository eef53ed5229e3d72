package app.signal;

import app.dispatch.Dispatcher;

import java.util.concurrent.Future;

/**
 * Raw Future, so get() returns Object and callers must cast.
 */
public interface DeliverableFuture extends Future {
    void deliver(DeliveryTarget target, Dispatcher dispatcher);
}
