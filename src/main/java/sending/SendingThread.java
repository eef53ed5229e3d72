/*
 * Runs as a daemon thread that takes each request from the outgoing queue, keeps it in the pending
 * queue while its bytes are written and flushed, then removes it. The first write error tells the
 * plugin and the communicator and ends the loop; cancel stops it from another thread.
 */
package sending;

import android.util.Log;

import callbacks.ProfileCallback;

import gaia.PendingResponses;

import java.io.IOException;
import java.io.OutputStream;

import plugin2.Plugin;
import plugin2.QueuedPacket;
import queue.SendQueues;
import transport.Communicator;

/**
 * Writes the framed requests of the outgoing queue to the device, in sequence order. A request that
 * awaits a response is registered with its plugin before it is written, so that the response cannot
 * come first.
 */
public final class SendingThread extends Thread {
    public final SendQueues queues = new SendQueues();
    public final OutputStream output;
    public final Communicator communicator;
    public volatile boolean running = true;

    public SendingThread(OutputStream output, Communicator communicator) {
        super("GaiaSendingThread");
        this.output = output;
        this.communicator = communicator;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (running) {
            SendRequest request;
            try {
                // Blocks until a request arrives; the interrupt from cancel ends the wait and the
                // loop.
                request = queues.outgoing.take();
            } catch (InterruptedException e) {
                break;
            }
            // A request taken just as cancel ran is dropped without being written.
            if (!running) {
                break;
            }
            queues.pending.offer(request);
            QueuedPacket queued = request.queued;
            if (request.expectResponse && queued != null) {
                Plugin plugin = queued.plugin;
                ((PendingResponses) plugin.pendingResponses.first).add(queued.packet, queued.params.clock,
                        (ProfileCallback) plugin.pendingResponses.second);
            }
            try {
                output.write(request.bytes);
                output.flush();
            } catch (IOException e) {
                Log.w("SendingThread", "[run] writing failed: " + e.getMessage());
                // The failed request leaves the pending queue and its plugin learns whether a
                // response was awaited; the communicator is then told the link stopped, and the
                // thread ends.
                queues.pending.remove(request);
                if (queued != null) {
                    queued.plugin.handleSendFailure(queued.packet, request.expectResponse);
                }
                communicator.onStopped(true);
                break;
            }
            queues.pending.remove(request);
        }
    }

    public void cancel() {
        running = false;
        // The interrupt wakes a thread blocked in take, so it stops instead of waiting for another
        // request.
        interrupt();
        queues.outgoing.clear();
        queues.pending.clear();
    }
}
