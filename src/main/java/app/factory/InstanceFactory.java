package app.factory;

import app.provider.InstanceProvider;

/**
 * A provider that builds its instance from other providers on each get().
 */
public interface InstanceFactory extends InstanceProvider {
}
