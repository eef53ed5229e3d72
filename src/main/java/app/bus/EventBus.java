package app.bus;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import M3.f_2;

import events.EventSource;

/**
 * The GAIA client's request side as one object: post, and the task runner's and initializer's
 * execute and launch, run a request on the GAIA thread (M3.f_2.execute); listeners() stands for the
 * client's subscriptions (see remove);
 * getHandler() posts on the main thread.
 */
public final class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    private static volatile Handler handler;

    private EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public static EventBus taskRunner() {
        return INSTANCE;
    }

    public static EventBus getInitializer() {
        return INSTANCE;
    }

    public static EventBus listeners() {
        return INSTANCE;
    }

    public static Handler getHandler() {
        Handler h = handler;
        if (h == null) {
            h = new Handler(Looper.getMainLooper());
            handler = h;
        }
        return h;
    }

    public void post(Object context, Runnable request) {
        f_2.execute(context, request);
    }

    public void execute(Context context, Runnable request) {
        f_2.execute(context, request);
    }

    public void launch(Context context, Runnable request) {
        f_2.execute(context, request);
    }

    /**
     * The first commit's call on switching to another device (transport TaskRunnable kind 1): the device
     * manager's listener joins the GAIA client's connection publications, so the new device's state follows
     * its link. Nothing else subscribes that listener, and subscribing it twice keeps one subscription.
     * False while there is no client.
     */
    public boolean remove(EventSource listener) {
        if (f_2.instance == null) {
            return false;
        }
        f_2.getPublicationManager().subscribe(listener);
        return true;
    }
}
