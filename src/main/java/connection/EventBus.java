package connection;

import M3.f_2;

import app.bluetooth3.Device;

/**
 * The GAIA client (M3.f_2) under the name the features view model calls it by:
 * getInstance().getDevice() is the device of the current link while it is connected, else null.
 */
public final class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    private EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public Device getDevice() {
        return f_2.getDevice();
    }
}
