/*
 * Builds TransportRuntime instances from five providers. Each get() call asks every provider for
 * its value in constructor-argument order and returns a new TransportRuntime. Whether runtimes
 * share collaborators depends on what the providers return.
 */
package app.transport;

import app.runtime.StoreProvider;

import app.backend.BackendRegistry;
import app.dispatch.EventDispatcher;
import app.factory.InstanceFactory;
import app.provider.InstanceProvider;
import app.scheduling.WorkScheduler;
import app.store.EventStore;

import java.util.concurrent.Executor;

public final class TransportRuntimeFactory implements InstanceFactory {

    public final InstanceProvider executorProvider;
    public final InstanceProvider backendRegistryProvider;
    public final StoreProvider eventStoreProvider;
    public final InstanceProvider schedulerProvider;
    public final InstanceProvider eventDispatcherProvider;

    public TransportRuntimeFactory(InstanceProvider executorProvider, InstanceProvider backendRegistryProvider, StoreProvider eventStoreProvider, InstanceProvider schedulerProvider, InstanceProvider eventDispatcherProvider) {
        this.executorProvider = executorProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.schedulerProvider = schedulerProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
    }

    @Override
    public final Object get() {
        // Each provider result is cast to the constructor's parameter type. A provider that
        // returns the wrong type makes get() throw ClassCastException.
        return new TransportRuntime((Executor) this.executorProvider.get(), (BackendRegistry) this.backendRegistryProvider.get(), (EventStore) this.eventStoreProvider.get(), (WorkScheduler) this.schedulerProvider.get(), (EventDispatcher) this.eventDispatcherProvider.get());
    }
}
