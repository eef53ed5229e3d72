package app.backend;

/** A transport backend that sends events, registered under its name (BackendRegistry). */
public interface TransportBackend {
}
