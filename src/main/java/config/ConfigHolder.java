package config;

import app.livedata.ObservableValue;

import events.RepositorySubscriber;

import protocol.ComponentType;

/**
 * The system repository: whether the phone's Bluetooth is on.
 */
public final class ConfigHolder {
    public final ObservableValue bluetoothEnabled = new ObservableValue();
    public final RepositorySubscriber subscriber = new RepositorySubscriber(this, ComponentType.BLUETOOTH);

    /* The same objects under the (shrunken) names the application class reads them by. */
    public final ObservableValue a = bluetoothEnabled;
    public final RepositorySubscriber b = subscriber;
}
