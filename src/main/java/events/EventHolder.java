package events;

import app.livedata.ObservableValue;

import protocol.ComponentType;

/**
 * The voice processing repository: five values of the device's voice processing, cleared when the
 * device goes away.
 */
public final class EventHolder {
    public final ObservableValue firstSlot = new ObservableValue();
    public final ObservableValue secondSlot = new ObservableValue();
    public final ObservableValue thirdSlot = new ObservableValue();
    public final ObservableValue fourthSlot = new ObservableValue();
    public final ObservableValue fifthSlot = new ObservableValue();
    public final RepositorySubscriber subscriber = new RepositorySubscriber(this, ComponentType.VOICE_PROCESSING);

    /* The same objects under the (shrunken) names the application class reads them by. */
    public final ObservableValue b = firstSlot;
    public final ObservableValue c = secondSlot;
    public final ObservableValue d = thirdSlot;
    public final ObservableValue e = fourthSlot;
    public final ObservableValue f = fifthSlot;
    public final RepositorySubscriber g = subscriber;
}
