package session;

import java.lang.ref.WeakReference;

/**
 * How a packet is sent.
 */
public final class SendParams {
    /** Whether a response is awaited; if none comes within {@link #clock} ms the send fails. */
    public boolean expectResponse = true;
    /** Whether a failed send drops the awaited response. */
    public boolean reportFailure = true;
    /** The time to wait for the response, in ms. */
    public long clock;
    /** Whether the packet waits in the plugin queue while the plugin is on hold. */
    public boolean queueWhenHeld;
    /** Told of the result of the send; may hold nothing. */
    public WeakReference<Object> listener = new WeakReference<>(null);
}
