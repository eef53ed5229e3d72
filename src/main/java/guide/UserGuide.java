package guide;

import app.bluetooth.DeviceInfo;
import app.connection.state.ConnectionStateMonitor;
import app.device.model.ModelInformation;
import app.links.LinkOpener;

import session.SessionManager;

/**
 * Opens the user guide (a web page, through the app's link opener) of the earbuds whose link was lost: the device
 * the app last worked with, which the device manager keeps after the link is gone. Nothing while there is none.
 */
public final class UserGuide {
    private UserGuide() {
    }

    public static void open() {
        ConnectionStateMonitor monitor = ConnectionStateMonitor.instance;
        DeviceInfo device = monitor != null ? monitor.connectionRepository.getCurrentDevice() : null;
        ModelInformation model = ModelInformation.constants.lookup(device != null ? device.name : null);
        LinkOpener.openUserGuide(SessionManager.configFor(model != null ? model.modelName : null));
    }
}
