package app.event.bus;

import M3.f_2;

import events.EventSource;

/**
 * The GAIA client's publication manager under the name the device controller calls it by:
 * register and unregister subscribe and unsubscribe a subscriber (M3.f_2.getPublicationManager()).
 */
public final class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    private EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void register(EventSource subscriber) {
        f_2.getPublicationManager().subscribe(subscriber);
    }

    public void unregister(EventSource subscriber) {
        f_2.getPublicationManager().unsubscribe(subscriber);
    }
}
