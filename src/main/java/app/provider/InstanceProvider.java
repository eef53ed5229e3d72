package app.provider;

/**
 * Supplies an instance on each get(); whether it is shared is up to the implementation.
 */
public interface InstanceProvider {
    Object get();
}
