package channels;

import android.content.Context;

/**
 * The GAIA client's request runner as the connect screen holds it: launch runs a request on the GAIA thread
 * ({@link app.bus.EventBus#launch}). It is the launcher the connect screen's disconnect (observer TaskRunnable kind 8)
 * hands its request to.
 */
public final class EventChannel implements app.launch.ServiceLauncher {
    public static final EventChannel INSTANCE = new EventChannel();

    private EventChannel() {
    }

    @Override
    public void launch(Context context, Runnable request) {
        app.bus.EventBus.getInstance().launch(context, request);
    }
}
