package queue;

import java.util.concurrent.PriorityBlockingQueue;

import sending.SendRequest;
import support.SequenceCounter;

/**
 * The requests of one sending thread: outgoing ones wait to be written, pending ones are being
 * written. Both are ordered by sequence number.
 */
public final class SendQueues {
    public final PriorityBlockingQueue<SendRequest> pending = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<SendRequest> outgoing = new PriorityBlockingQueue<>();
    public final SequenceCounter sequence = new SequenceCounter();
}
