package app.service;

import app.livedata.ObservableValue;

public final class ServiceHolder {
    public final ObservableValue store = new ObservableValue();
    /**
     * Declared after store, so store is already set when the provider receives this.
     */
    public final HandsetServiceProvider handsetServiceProvider = new HandsetServiceProvider(this);

    /* The same objects under the (shrunken) names the application class reads them by. */
    public final ObservableValue a = store;
    public final HandsetServiceProvider b = handsetServiceProvider;

    /** store, under the name the handset-service status post (MultiplexConsumer kind 4) writes it by. */
    public final ObservableValue bondInfo = store;
}
