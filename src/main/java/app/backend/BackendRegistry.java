package app.backend;

/**
 * Looks up the transport backend registered under a name; null when none is registered.
 */
public interface BackendRegistry {
    TransportBackend get(String backendName);
}
