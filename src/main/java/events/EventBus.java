package events;

/**
 * The GAIA client's request runner under the name the EQ screen posts by: getInstance().send(context, request)
 * runs the request on the GAIA thread (as {@link app.bus.EventBus#post}). As FirmwareSource's merged profile role
 * reads it, it is also a holder of its dispatcher (value), which nothing sets.
 */
public final class EventBus extends holder.ValueHolder {
    private static final EventBus INSTANCE = new EventBus();

    private EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void send(Object context, Runnable request) {
        app.bus.EventBus.getInstance().post(context, request);
    }

    /** Registers a publisher with the GAIA client's publication manager (the V3 feature plugins do). */
    public void register(app.publish.Publisher publisher) {
        M3.f_2.getPublicationManager().register(publisher);
    }

    /** Unregisters a publisher from the GAIA client's publication manager. */
    public void unregister(app.publish.Publisher publisher) {
        M3.f_2.getPublicationManager().unregister(publisher);
    }
}
