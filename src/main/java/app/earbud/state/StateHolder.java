/*
 * Owns the four observable values for earbud state and the three listeners, each built with this
 * holder, that read or write them.
 */
package app.earbud.state;

import app.livedata.ObservableValue;

public final class StateHolder {
    public final ObservableValue batteryLive = new ObservableValue();
    public final ObservableValue deviceStatus = new ObservableValue();
    public final ObservableValue featuresLive = new ObservableValue();
    public final ObservableValue listLive = new ObservableValue();
    public final EventHandler eventHandler;
    public final PositionListener positionListener;
    public final TypeProvider typeProvider;

    public StateHolder() {
        this.eventHandler = new EventHandler(this);
        this.positionListener = new PositionListener(this);
        this.typeProvider = new TypeProvider(this);
    }

    public final DeviceStatus getDeviceStatus() {
        DeviceStatus status = (DeviceStatus) this.deviceStatus.value;
        // A new DeviceStatus returned here is not stored; it reaches deviceStatus only if the
        // caller posts it.
        return status == null ? new DeviceStatus() : status;
    }

    /* The same objects under the (shrunken) names the application class reads them by. */
    public final ObservableValue a = batteryLive;
    /**
     * Like a, these initializers run in source order after the four values above, so each alias
     * refers to an object that already exists.
     */
    public final ObservableValue b = deviceStatus;
    public final ObservableValue d = listLive;
}
