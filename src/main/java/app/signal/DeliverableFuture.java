/*
 * Future with one extra deliver method taking a Runnable and an Executor.
 */
package app.signal;

import java.util.concurrent.Executor;

import java.util.concurrent.Future;

public interface DeliverableFuture extends Future {
    void deliver(Runnable target, Executor dispatcher);
}
