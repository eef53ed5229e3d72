/*
 * Holds three slots named scheduler, pending and analytics. The DeferredProvider constructor fills
 * all three before calling whenAvailable, so a callback that runs at once already sees them set.
 * The other constructor sets only pending and leaves the two volatile slots null.
 */
package app.components;

import handlers.SubscriptionHandler;

import componentmodel.DeferredProvider;

import subscriptions.DefaultSubscription;

import listeners.LocalListener;

import java.util.ArrayList;

public final class ComponentRegistry {
    public ComponentRegistry(DeferredProvider deferred) {
        Object initialLocalListener = new LocalListener();
        Object initialSubscriptionHandler = new SubscriptionHandler(14);
        this.scheduler = initialLocalListener;
        this.pending = new ArrayList();
        this.analytics = initialSubscriptionHandler;
        deferred.whenAvailable(new DeferredSetup(this));
    }

    public ComponentRegistry(DefaultSubscription defaultSubscription) {
        this.pending = defaultSubscription;
    }

    public volatile Object scheduler;
    public final Object pending;
    public volatile Object analytics;
}
