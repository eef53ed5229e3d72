package app.runtime;

/** Where transport events go: the name of the backend that sends them. */
public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
