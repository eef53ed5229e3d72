/*
 * Holds the five collaborators used to schedule transport events, all fixed at construction.
 * TaskRunnable kind 0 uses the backend registry to find a backend by name and the event dispatcher
 * to run delivery, logging through the shared LOGGER.
 */
package app.transport;

import app.runtime.TransportComponent;

import app.backend.BackendRegistry;
import app.dispatch.EventDispatcher;
import app.scheduling.WorkScheduler;
import app.store.EventStore;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TransportRuntime implements EventScheduler {

    /**
     * The logger is named after TransportComponent, so warnings appear under that name.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportComponent.class.getName());
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final EventStore eventStore;
    public final WorkScheduler scheduler;
    public final EventDispatcher eventDispatcher;

    public TransportRuntime(Executor executor, BackendRegistry backendRegistry, EventStore eventStore, WorkScheduler scheduler, EventDispatcher eventDispatcher) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.eventDispatcher = eventDispatcher;
    }
}
