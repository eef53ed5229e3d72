package gaia;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import plugin2.Packet;
import scheduling.TaskRegistry;

/**
 * The requests of a plugin that wait for their response, by command id. A request whose response
 * does not come in time is taken out and handed to the timeout consumer.
 */
public final class PendingResponses {
    public final Object lock = new Object();
    public final Map<Integer, Entry> entries = new HashMap<>();

    /**
     * Adds packet; a request already waiting with the same command id is replaced and its timer
     * cancelled.
     */
    public void add(Packet packet, long timeout, Consumer<? super Packet> onTimeout) {
        int key = packet.getCommandId();
        TaskRegistry registry = TaskRegistry.getInstance();
        Entry entry = new Entry(packet, registry);
        synchronized (lock) {
            Entry previous = entries.put(key, entry);
            if (previous != null) {
                previous.cancel();
            }
            entry.taskId = registry.schedule(() -> {
                boolean removed;
                synchronized (lock) {
                    removed = entries.remove(key, entry);
                }
                if (removed) {
                    onTimeout.accept(packet);
                }
            }, timeout);
        }
    }

    /**
     * Takes out the request waiting with this command id, or null.
     */
    public Packet take(int key) {
        Entry entry;
        synchronized (lock) {
            entry = entries.remove(key);
        }
        if (entry == null) {
            return null;
        }
        entry.cancel();
        return entry.packet;
    }

    /**
     * A waiting request and its timer.
     */
    public static final class Entry {
        public final Packet packet;
        public final TaskRegistry registry;
        public long taskId = -1L;

        public Entry(Packet packet, TaskRegistry registry) {
            this.packet = packet;
            this.registry = registry;
        }

        public void cancel() {
            if (taskId != -1L) {
                registry.cancel(taskId);
            }
        }
    }
}
