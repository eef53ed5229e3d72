package app.runtime;

/** One event handed to a transport backend: its name and encoded payload. */
public final class TransportEvent {
    public final String name;
    public final byte[] payload;

    public TransportEvent(String name, byte[] payload) {
        this.name = name;
        this.payload = payload;
    }
}
