package host;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import earbud.ShadowEarbudDevice;
import firmwareserver.FirmwareServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The firmware update jobs (J29-J31) from the dashboard of the stand-in earbuds, with the stand-in firmware
 * server offering a newer release than the earbuds run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEarbudDevice.class)
public class FirmwareUpdateJobsTest {
    private FirmwareServer server;

    @Before
    public void startServer() throws Exception {
        server = new FirmwareServer().routeAppRequests();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** J29: on connection the app reads the earbuds' firmware (1.2.3), loads the server's index and note (1.3.0) and offers it. */
    @Test
    public void connectingChecksTheServerAndOffersTheNewerRelease() throws Exception {
        ConnectFlowTest.toDashboard();
        Start.waitFor(1000);

        View offer = Start.find("updateNowButton").getRootView();
        assertNotNull(ConnectFlowTest.findText(offer, "Later"));
        assertNotNull(ConnectFlowTest.findText(offer, "Do not show again"));
    }
}
