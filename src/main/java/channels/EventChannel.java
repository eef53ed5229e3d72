package channels;

import android.content.Context;

/**
 * The GAIA client's request runner as the connect screen holds it: launch runs a request on the GAIA thread
 * ({@link app.bus.EventBus#launch}).
 */
public final class EventChannel {
    public static final EventChannel INSTANCE = new EventChannel();

    private EventChannel() {
    }

    public void launch(Context context, Runnable request) {
        app.bus.EventBus.getInstance().launch(context, request);
    }
}
