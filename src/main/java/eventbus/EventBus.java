package eventbus;

import channels.EventChannel;

/** Hands out the GAIA client's request runner ({@link EventChannel}). */
public final class EventBus {
    private EventBus() {
    }

    public static EventChannel getInstance() {
        return EventChannel.INSTANCE;
    }
}
