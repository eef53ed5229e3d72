/*
 * Link changes are queued on the TaskExecutor. Only CONNECTED and DISCONNECTED do anything, and
 * errors are ignored. Both paths reset the shared Dependencies to state 0, GAIA version 0 and
 * connection version 1. EventHandler.onLongValue later overwrites that version with the device's
 * protocol version.
 */
package app.handler;

import app.bluetooth3.ConnectionState;
import app.bluetooth3.Device;
import app.connection.DeviceEventListener;
import app.core.Dependencies;
import app.registry.ChannelRegistry;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;

import concurrency.TaskExecutor;

import events.EventSource;

import plugin2.Channel;
import plugin2.Plugin;

import session.ConnectionContext;

/**
 * Connection subscriber of a GaiaManager: once connected, the API version is asked for; once
 * disconnected, the version fetcher and every channel stop and the version is forgotten.
 */
public final class ResponseHandler implements DeviceEventListener {
    public final int kind;
    public final Dependencies dependencies;

    public ResponseHandler(int kind, Dependencies dependencies) {
        this.kind = kind;
        this.dependencies = dependencies;
    }

    @Override
    public int getPriority() {
        return EventSource.PRIORITY_IMMEDIATE;
    }

    @Override
    public void onStateChanged(Device device, ConnectionState state) {
        if (state == ConnectionState.CONNECTED) {
            TaskExecutor.getInstance().execute(this::onConnected);
        } else if (state == ConnectionState.DISCONNECTED) {
            TaskExecutor.getInstance().execute(this::onDisconnected);
        }
    }

    @Override
    public void onError(Device device, BluetoothStatus status) {
    }

    public void onConnected() {
        dependencies.state = 0;
        dependencies.gaiaVersion = 0;
        ConnectionContext connection = (ConnectionContext) dependencies.sessionResolver;
        // This cast has no null check, unlike EventHandler's, so sessionResolver must be set
        // before a link comes up.
        connection.version = 1L;
        Plugin fetcher = (Plugin) dependencies.versionFetcher;
        // Stopping first means the fetcher starts again from a stopped state even if it was left
        // running.
        fetcher.stop();
        fetcher.start();
    }

    public void onDisconnected() {
        ((Plugin) dependencies.versionFetcher).stop();
        // Channels are stopped but not removed, so the registry still holds them for the next
        // connection.
        for (Channel channel : ((ChannelRegistry) dependencies.registry).channels.values()) {
            channel.stop();
        }
        dependencies.state = 0;
        dependencies.gaiaVersion = 0;
        ((ConnectionContext) dependencies.sessionResolver).version = 1L;
    }
}
