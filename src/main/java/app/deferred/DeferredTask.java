package app.deferred;

import app.runtime.TransportContext;
import app.runtime.TransportEvent;
import app.transport.TransportRuntime;

/**
 * Work a guarded dispatcher runs for a runtime: kind 1 stores the event for its context and has the
 * upload scheduled.
 */
public final class DeferredTask {
    public final TransportRuntime runtime;
    public final TransportContext context;
    public final TransportEvent event;
    public final int kind;

    public DeferredTask(TransportRuntime runtime, TransportContext context, TransportEvent event, int kind) {
        this.runtime = runtime;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }
}
