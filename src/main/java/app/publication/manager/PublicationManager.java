package app.publication.manager;

import android.os.Handler;
import android.os.Looper;

import app.publish.Publisher;

import component.Component;

import events.EventSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Keeps the subscribers of each Component and hands what a registered Publisher publishes to the
 * subscribers of the Publisher's Component. Subscribers of priority
 * {@link EventSource#PRIORITY_IMMEDIATE} get it on the publishing thread, the others on the main
 * thread.
 */
public final class PublicationManager {
    public final Map<Component, List<EventSource>> subscribers = new ConcurrentHashMap<>();
    public final List<Publisher> publishers = new CopyOnWriteArrayList<>();
    public final Executor mainExecutor;

    public PublicationManager() {
        this(null);
    }

    /**
     * @param mainExecutor where events for main-thread subscribers run; null means the main looper.
     */
    public PublicationManager(Executor mainExecutor) {
        this.mainExecutor = mainExecutor;
    }

    public void subscribe(EventSource subscriber) {
        if (subscriber == null) {
            return;
        }
        List<EventSource> list = subscribers.computeIfAbsent(subscriber.getComponent(), key -> new CopyOnWriteArrayList<>());
        if (!list.contains(subscriber)) {
            list.add(subscriber);
        }
    }

    public void unsubscribe(EventSource subscriber) {
        if (subscriber == null) {
            return;
        }
        List<EventSource> list = subscribers.get(subscriber.getComponent());
        if (list != null) {
            list.remove(subscriber);
        }
    }

    /** subscribe under the shrunken name the application class calls. */
    public void A(EventSource subscriber) {
        subscribe(subscriber);
    }

    /** unsubscribe under the shrunken name the application class calls. */
    public void C(EventSource subscriber) {
        unsubscribe(subscriber);
    }

    public void register(Publisher publisher) {
        if (publisher != null && !publishers.contains(publisher)) {
            publishers.add(publisher);
            publisher.manager = this;
        }
    }

    public void unregister(Publisher publisher) {
        if (publisher != null) {
            publishers.remove(publisher);
            publisher.manager = null;
        }
    }

    /**
     * Removes every subscriber and publisher.
     */
    public void clear() {
        for (Publisher publisher : publishers) {
            publisher.manager = null;
        }
        publishers.clear();
        subscribers.clear();
    }

    public void deliver(Component component, Consumer consumer) {
        List<EventSource> list = subscribers.get(component);
        List<EventSource> published = new ArrayList<>();
        if (list != null) {
            for (EventSource subscriber : list) {
                if (subscriber.getPriority() == EventSource.PRIORITY_IMMEDIATE) {
                    consumer.accept(subscriber);
                } else {
                    published.add(subscriber);
                }
            }
        }
        // The main-thread subscribers are those subscribed when it was published (e.g. the property controller gets
        // the vendor channel's stop though the connection's state, posted earlier, unsubscribes it), and those
        // subscribed when the event gets there, after what was posted there before it (e.g. the property controller,
        // which the connection's state, posted earlier, subscribes).
        Runnable task = () -> {
            for (EventSource subscriber : published) {
                consumer.accept(subscriber);
            }
            List<EventSource> current = subscribers.get(component);
            if (current == null) {
                return;
            }
            for (EventSource subscriber : current) {
                if (subscriber.getPriority() != EventSource.PRIORITY_IMMEDIATE && !published.contains(subscriber)) {
                    consumer.accept(subscriber);
                }
            }
        };
        if (mainExecutor != null) {
            mainExecutor.execute(task);
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
