package app.events;

import app.core.Dependencies;

import events.EventSource;

import receivers.LongReceiver;

import session.ConnectionContext;

/**
 * Protocol subscriber of a GaiaManager: the protocol version reported by the device becomes the
 * frame version of its connection.
 */
public final class EventHandler implements LongReceiver {
    public final int kind;
    public final Dependencies dependencies;

    public EventHandler(int kind, Dependencies dependencies) {
        this.kind = kind;
        this.dependencies = dependencies;
    }

    @Override
    public int getPriority() {
        return EventSource.PRIORITY_IMMEDIATE;
    }

    @Override
    public void onLongValue(long protocolVersion) {
        ConnectionContext connection = (ConnectionContext) dependencies.sessionResolver;
        if (connection != null) {
            connection.version = protocolVersion;
        }
    }
}
