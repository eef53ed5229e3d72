package repository;

import androidx.collection.ArrayMap;

import app.livedata.ObservableValue;

import events.RepositorySubscriber;

import protocol.ComponentType;

/**
 * The features repository: the device's supported features (an ArrayMap keyed by ComponentType),
 * empty while no device is connected.
 */
public final class FeaturesRepository {
    public final ObservableValue features = new ObservableValue(new ArrayMap());
    public final RepositorySubscriber subscriber = new RepositorySubscriber(this, ComponentType.FEATURES);

    /* The same objects under the (shrunken) names the application class reads them by. */
    public final ObservableValue a = features;
    public final RepositorySubscriber c = subscriber;
}
