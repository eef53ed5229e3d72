package support;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands out the sequence numbers of the sent requests.
 */
public final class SequenceCounter {
    public final AtomicLong counter = new AtomicLong(0);
}
