package app.scheduling;

import app.deferred.DeferredTask;
import app.dispatch.EventDispatcher;

/** An event dispatcher that runs its work inside the event store's critical section. */
public interface GuardedDispatcher extends EventDispatcher {
    Object runGuarded(DeferredTask task);
}
