package app.service;

import app.livedata.ObservableValue;

public final class ServiceHolder {
    public final ObservableValue store = new ObservableValue();
    /**
     * Declared after store, so store is already set when the provider receives this.
     */
    public final HandsetServiceProvider handsetServiceProvider = new HandsetServiceProvider(this);
}
