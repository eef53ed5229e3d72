package receivers;

import app.gaia.PayloadSize;

import component.Component;

import events.EventSource;

import protocol.ComponentType;

/**
 * Subscriber of the protocol properties: the protocol version and the payload sizes.
 */
public interface LongReceiver extends EventSource {
    @Override
    default Component getComponent() {
        return ComponentType.TRANSPORT_INFORMATION;
    }

    void onLongValue(long protocolVersion);

    default void onValue(Object value) {
    }

    default void setPayloadSize(PayloadSize size, int value) {
    }
}
