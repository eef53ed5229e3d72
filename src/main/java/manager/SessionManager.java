package manager;

import app.bluetooth3.Device;
import app.publication.PublicationProtocolHandler;

/** The application's view of the GAIA sessions: the device in use, and the start of the app's vendor channels. */
public final class SessionManager {
    private SessionManager() {
    }

    /** The device of the current link while it is connected, else null. */
    public static Device activeDevice() {
        return M3.f_2.getDevice();
    }

    /** Adds the app's vendor channels to the GAIA client, so their sessions start with each connection. */
    public static void startMonitoring() {
        PublicationProtocolHandler.registerVendorChannels();
    }
}
