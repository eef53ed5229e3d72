/*
 * Holds one framed packet for the sending thread, with its sequence number, whether a response is
 * awaited, and the queued packet it came from, if any.
 */
package sending;

import plugin2.QueuedPacket;

/**
 * A framed packet waiting for the sending thread.
 */
public final class SendRequest implements Comparable<SendRequest> {
    public final long sequence;
    public final byte[] bytes;
    public final boolean expectResponse;
    public final QueuedPacket queued;

    public SendRequest(long sequence, byte[] bytes, boolean expectResponse, QueuedPacket queued) {
        this.sequence = sequence;
        this.bytes = bytes;
        this.expectResponse = expectResponse;
        this.queued = queued;
    }

    @Override
    public int compareTo(SendRequest other) {
        // Requests order by sequence alone, lowest first, so two requests with equal sequence
        // compare as equal.
        return Long.compare(sequence, other.sequence);
    }
}
