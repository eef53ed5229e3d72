package app.runtime;

import app.provider.InstanceProvider;

/**
 * Supplies the transport event store on each get().
 */
public interface StoreProvider extends InstanceProvider {
}
