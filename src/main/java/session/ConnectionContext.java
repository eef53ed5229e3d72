package session;

/**
 * What the plugins send through: the current link (an RfcommClient, or null) and the frame version
 * it speaks (1 until the device reports its protocol version).
 */
public final class ConnectionContext {
    public volatile Object link;
    public volatile long version = 1L;
    public final Object dispatcher;

    /**
     * @param dispatcher the publication manager of the client, or null.
     */
    public ConnectionContext(Object dispatcher) {
        this.dispatcher = dispatcher;
    }
}
