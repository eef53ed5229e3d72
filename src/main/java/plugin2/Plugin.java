package plugin2;

import adapters.CancelAdapter;
import android.util.Log;
import app.rfcomm.RfcommClient;
import app.bluetooth3.ConnectionState;
import app.consumers.CancelSignal;
import app.gaia.ErrorCode;
import gaia.PendingResponses;
import callbacks.ProfileCallback;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import queue.SendQueues;
import result.LengthResult;
import sending.SendingThread;
import sending.SendRequest;
import sending.SequenceFilter;
import session.ConnectionContext;
import session.PendingSend;
import session.SendParams;
import support.DualSlot;
import support.SequenceCounter;
import app.text.Strings;
import transport.Communicator;
import app.binding.BindingAdapters;

/**
 * The abstract plugin entity.
 */
public abstract class Plugin {

    /**
     * The connection
     */
    public final ConnectionContext connection;

    /**
     * This plugin vendor.
     */
    public final int vendor;

    /**
     * The sequence numbers of the packets handed to the sender (first slot)
     * and the packets waiting to be sent (second slot).
     */
    public final DualSlot queue = new DualSlot(16);

    /**
     * The current state.
     */
    public final AtomicReference state = new AtomicReference<PluginState>(PluginState.STOPPED);

    /**
     * The list of pending responses.
     * <p>
     * The key is the corresponding command identifier
     * and the value is the request packet.
     */
    public final DualSlot pendingResponses = new DualSlot(new ProfileCallback(22, this));

    /**
     * Constructor.
     *
     * <p><b>Note:</b> The arguments are {@code public} fields of this class.
     */
    public Plugin(int vendor, ConnectionContext connection) {
        this.vendor = vendor;
        this.connection = connection;
    }

    /**
     * Clears the packet queues.
     */
    public void clearQueues() {
        /*
         * 1. Retrieve the "sequence number" of the QueuedPacket.
         */
        final DualSlot slots = this.queue;
        // The sequence numbers are copied before any queue is cleared, because the sender's queues
        // are filtered with this copy.
        final ConcurrentLinkedQueue first = (ConcurrentLinkedQueue) slots.first;
        final ArrayList<Long> seqNumbers = new ArrayList<Long>(first);

        /*
         * 2. Remove the packets from the (outgoing) queues.
         */
        final RfcommClient link = (RfcommClient) this.connection.link;
        // If the link, communicator or sender is missing, the filtering is skipped, but the plugin
        // queues are still emptied below.
        if (null != link) {
            final Communicator c = link.communicator;
            if (null != c) {
                final SendingThread sender = (SendingThread) c.sender;
                if (null != sender) {
                    final SendQueues queues = (SendQueues) sender.queues;
                    // Requests whose sequence number is in the copy are removed from both the
                    // pending and outgoing queues of the sender.
                    final SequenceFilter filter = new SequenceFilter(0, seqNumbers);
                    ((PriorityBlockingQueue) queues.pending).removeIf(filter);
                    ((PriorityBlockingQueue) queues.outgoing).removeIf(filter);
                }
            }
        }

        /*
         * 3. Empty the plugin queues
         */
        first.clear();
        ((ConcurrentLinkedQueue) slots.second).clear();
    }

    /**
     * Returns the current value of the clock.
     *
     * @return the current clock value
     */
    public abstract long getClock();

    /**
     * Called with the result of sending a packet.
     */
    public abstract void onSendResult(Packet queuedPacket, ErrorCode failure);

    /**
     * Called when the plugin is asked to process a packet, with the request
     * packet that was waiting for it.
     */
    public abstract void onPacketReceived(Packet responsePacket, Packet requestPacket);

    /**
     * Handles an incoming packet dispatched by the communicator.
     * <p>
     * The pending request matching the command identifier is taken out and, if
     * the vendor matches this plugin, both are given to {@link #onPacketReceived}.
     * Packets are ignored while the plugin is stopped.
     */
    public final void onReceivePacket(final Packet responsePacket) {
        // A stopped plugin drops responses and leaves pendingResponses untouched.
        if (this.state.get() == PluginState.STOPPED) {
            Log.w("Plugin", "[onReceiveGaiaPacket] ignored: plugin is not running.");
            return;
        }

        final int requestId = responsePacket.getCommandId();
        // The pending entry is taken out before the vendor check, so a response with another
        // vendor still uses up the entry for its command identifier.
        final Packet requestPacket = (Packet) this.pendingResponses.take(requestId);
        final int vendor = responsePacket.vendor;
        if (this.vendor != vendor) {
            final String msg = "[onReceiveGaiaPacket] Unexpected vendor(%1$s) for plugin with vendor=%2$s"; //$NON-NLS-1$
            final String f = String.format(msg, BindingAdapters.toHexString(vendor), BindingAdapters.toHexString(this.vendor));
            Log.w("Plugin", f);
            return;
        }

        this.onPacketReceived(responsePacket, requestPacket);
    }

    /**
     * Removes the entry of the packet's command ID from the pending responses
     * if requested, and calls {@link #onSendResult} while the link is connected.
     */
    public final void handleSendFailure(final Packet packet, final boolean waitResponse) {
        // When waitResponse is true, the entry for this command identifier is dropped, so no later
        // response can be matched to this packet.
        if (waitResponse) {
            this.pendingResponses.take(packet.getCommandId());
        }

        final RfcommClient connection = (RfcommClient) this.connection.link;
        if ((null != connection) && (connection.getState() == ConnectionState.CONNECTED)) {
            // We emit only on the condition that the link is UP
            this.onSendResult(packet, ErrorCode.SENDING_FAILED);
        }
    }

    /**
     * Called just on start.
     */
    public abstract void onStart();

    /**
     * Called just on stop.
     */
    public abstract void onStop();

    /**
     * Sends the given packet to the accessory.
     * <p>
     * The packet is framed and handed to the sending thread, which assigns
     * its sequence number.
     *
     * @param queuedPacket   The packet instance to send.
     * @param params The sending parameters.
     */
    public final void sendPacket(Packet queuedPacket, final SendParams params) {
        // The queued packet starts with sequence number -1. It is set only if the request reaches
        // the outgoing queue.
        final QueuedPacket q = new QueuedPacket(this, queuedPacket, params);
        final ConnectionContext context = this.connection;
        // mp holds the vendor (2 bytes), the feature identifier (2 bytes) and then the payload.
        final byte[] mp = queuedPacket.toBytes();
        final boolean expectResponse = params.expectResponse;
        final RfcommClient linkR = (RfcommClient) context.link;

        long seqNumber;
        // break done keeps the assigned seqNumber. break failed, or falling out of the inner
        // block, sets it to -1.
        done: {
            failed: {
                if ((null != linkR) && (linkR.getState() == ConnectionState.CONNECTED)) {
                    final RfcommClient link = (RfcommClient) context.link;
                    long version = context.version;

                    // Computes the payload length and whether its extended form is used.
                    int mpLength = mp.length;
                    LengthResult rA;
                    // Below 4 bytes there is no room for the vendor and feature identifier, so a
                    // zero length is used.
                    if (mpLength < 4) {
                        Log.w("Format", String.format(
                          "[getPayloadLength] content length (%1$d) is smaller than required (%2$d).",
                          mpLength, 4));
                        rA = new LengthResult(0, Boolean.FALSE);
                    } else {
                        // The length excludes the 4 vendor and feature bytes. An mp of 104 bytes
                        // gives 100, sent in one length byte.
                        int payloadLength = mpLength - 4;
                        if (payloadLength <= 254) {
                            rA = new LengthResult(payloadLength, Boolean.FALSE);
                        } else if (version <= 3L) {
                            Log.w("Format", String.format(
                              "[getPayloadLength] version (%1$d) does not support length extension", version));
                            rA = new LengthResult(254, Boolean.FALSE);
                        } else if (payloadLength == 255) {
                            rA = new LengthResult(payloadLength, Boolean.FALSE);
                        } else if (payloadLength > 65535) {
                            Log.w("Format", String.format(
                              "[getPayloadLength] payload length (%1$d) is bigger than maximum length (%2$d)",
                              payloadLength, 65535));
                            rA = new LengthResult(65535, Boolean.TRUE);
                        } else {
                            rA = new LengthResult(payloadLength, Boolean.TRUE);
                        }
                    }

                    int length = (Integer) rA.length;
                    boolean bg = ((Boolean) rA.extended).booleanValue();
                    // The frame holds 4 header bytes, the 4 vendor and feature bytes and the
                    // payload, plus one byte when the length takes two. A length of 10 gives 18
                    // bytes, and an extended length of 300 gives 309. When the length is capped,
                    // only the first length + 4 bytes of mp are copied.
                    byte[] bytes = new byte[length + 8 + (bg ? 1 : 0)];
                    // Adds the packet start token.
                    bytes[0] = -1;

                    // Adds the version.
                    bytes[1] = (byte) version;

                    // Adds the extended length flag.
                    BindingAdapters.writeUInt8(bytes, bg ? Strings.flagValue(2) : 0, 2);

                    // Adds the payload length.
                    if (bg) {
                        // The extended length fills bytes 3 and 4, which moves the payload start
                        // to offset 5.
                        BindingAdapters.writeUInt16(bytes, length, 3);
                    } else {
                        BindingAdapters.writeUInt8(bytes, length, 3);
                    }
                    // Adds the payload.
                    System.arraycopy(mp, 0, bytes, bg ? 5 : 4, length + 4);

                    final Communicator communicator = link.communicator;
                    if (null != communicator) {
                        final SendingThread sender;
                        // Only the sender lookup is done under the communicator's lock. The queues
                        // are used outside it.
                        synchronized (communicator) {
                            sender = (SendingThread) communicator.sender;
                            if (null == sender) {
                                Log.w("Communicator", "[sendData] No sending thread running");
                                // This leads to the assignment of -1 below and to the failure
                                // path.
                                break failed;
                            }
                        }
                        final SendQueues queues = (SendQueues) sender.queues;
                        // incrementAndGet gives each request a distinct number, even when several
                        // threads send at once.
                        seqNumber = ((AtomicLong) ((SequenceCounter) queues.sequence).counter).incrementAndGet();
                        final SendRequest request = new SendRequest(seqNumber, bytes, expectResponse, q);
                        ((PriorityBlockingQueue) queues.outgoing).offer(request);
                        // This skips the -1 assignment, so seqNumber keeps the counter value.
                        break done;
                    }
                }
            }
            // Reached when the link is missing or not CONNECTED, the communicator is null, or no
            // sending thread runs.
            seqNumber = -1L;
        }

        final boolean reportFailure = params.reportFailure;
        if (-1L == seqNumber) {
            // sending failed
            this.handleSendFailure(queuedPacket, reportFailure);
        } else {
            // The number is recorded in the first slot so that clearQueues can later pull the
            // request back out of the sender.
            q.sequenceNumber = seqNumber;
            // Send is successful -> we register the sequence number
            ((ConcurrentLinkedQueue) this.queue.first).offer(seqNumber);
        }
    }

    /**
     * Sends the given request packet using the default params.
     *
     * @param packet The packet to send.
     */
    public final void send(Packet packet) {
        final SendParams params = new SendParams();
        final long now = this.getClock();
        // Only the clock is set. All other parameters keep their defaults.
        params.clock = now;

        this.dispatch(packet, params);
    }

    /**
     * Dispatches the given packet.
     * <p>
     * If needed, the packet is put at the end of the queue.
     *
     * @param packet The packet to dispatch.
     * @param params The parameters to use.
     */
    public final void dispatch(final Packet packet, final SendParams params) {
        final PluginState plgState = (PluginState) this.state.get();
        // Packets dispatched while stopped are dropped, not queued.
        if (plgState == PluginState.STOPPED) {
            Log.w("Plugin", "[send] ignored: plugin is not running.");
            return;
        }

        final boolean queueWhenHeld = params.queueWhenHeld;

        final DualSlot q = this.queue;
        // A started plugin queues a packet without queueWhenHeld behind any waiting packets, which
        // keeps them in order. An ON_HOLD plugin sends such a packet at once. A packet with
        // queueWhenHeld is sent at once while started, even if packets are waiting.
        if (
          ((queueWhenHeld) && (plgState == PluginState.ON_HOLD))
            ||
            (
              ((!queueWhenHeld) && (plgState == PluginState.STARTED))
                &&
                (!((ConcurrentLinkedQueue) q.second).isEmpty())
            )
        ) {
            /*
             * The plugin is on hold and the packet asks to be queued, or the
             * plugin is started while earlier packets are still waiting:
             * the packet is stored in the waiting queue.
             */
            ((ConcurrentLinkedQueue) q.second).offer(new PendingSend(packet, params));

        } else {
            // Sends the packet right away.
            this.sendPacket(packet, params);
        }
    }

    /**
     * Starts the plugin.
     */
    public final void start() {
        // onStart runs only when the state actually changes into STARTED, including from ON_HOLD.
        final PluginState previous = (PluginState) this.state.getAndSet(PluginState.STARTED);
        if (previous != PluginState.STARTED) {
            this.onStart();
        }
    }

    /**
     * Stops this plugin.
     * <p>
     * Calling this method several times is not an error.
     */
    public final void stop() {
        // Only the call that moves the state out of STOPPED clears queues, cancels pending
        // responses and calls onStop. Repeated calls do nothing.
        final PluginState previous = (PluginState) this.state.getAndSet(PluginState.STOPPED);
        if (previous != PluginState.STOPPED) {
            // The state is already STOPPED here, so responses that arrive meanwhile are ignored by
            // onReceivePacket.
            this.clearQueues();

            final PendingResponses pending = (PendingResponses) this.pendingResponses.first;
            final CancelSignal signal = new CancelSignal(22);
            // Every pending entry gets the cancel signal, and the entries are cleared while the
            // same lock is held.
            synchronized (pending.lock) {
                pending.entries.forEach(new CancelAdapter(signal));
                pending.entries.clear();
            }

            this.onStop();
        }
    }


}
