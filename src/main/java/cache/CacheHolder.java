package cache;

import app.livedata.ObservableValue;

import events.RepositorySubscriber;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import protocol.ComponentType;

/**
 * The gesture configuration repository: four values of the device's gesture configuration and the
 * configurations read so far, cleared when the device goes away.
 */
public final class CacheHolder {
    public final ObservableValue firstSlot = new ObservableValue();
    public final ObservableValue secondSlot = new ObservableValue();
    public final ObservableValue thirdSlot = new ObservableValue();
    public final ObservableValue fourthSlot = new ObservableValue();
    public final Map<Object, Object> entries = new ConcurrentHashMap<>();
    public final RepositorySubscriber subscriber = new RepositorySubscriber(this, ComponentType.GESTURE_CONFIGURATION);

    /* The same objects under the (shrunken) names the application class reads them by. */
    public final ObservableValue a = firstSlot;
    public final ObservableValue b = secondSlot;
    public final ObservableValue c = thirdSlot;
    public final ObservableValue d = fourthSlot;
    public final Map<Object, Object> e = entries;
    public final RepositorySubscriber f = subscriber;
}
