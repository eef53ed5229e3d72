/*
 * Keeps a kind number fixed at construction and a thread-safe map from Integer keys to Channel
 * objects.
 */
package app.registry;

import java.util.concurrent.ConcurrentHashMap;

import plugin2.Channel;

/**
 * The vendor channels, by vendor id.
 */
public final class ChannelRegistry {
    public final int kind;
    public final ConcurrentHashMap<Integer, Channel> channels = new ConcurrentHashMap<>();

    public ChannelRegistry(int kind) {
        this.kind = kind;
    }
}
