package event;

/** A retry the user asked for on the connection-lost screen: the name of the device to connect to again. */
public final class RetryEvent {
    public final String deviceName;

    public RetryEvent(String deviceName) {
        this.deviceName = deviceName;
    }
}
