package host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;

import earbud.ShadowEarbudDevice;
import earbud.StandardFeatures;
import app.preset.PresetStore;
import data.types.Version;
import firmwareserver.FirmwareServer;

import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The firmware update jobs (J29-J31) from the dashboard of the stand-in earbuds, with the stand-in firmware
 * server offering a newer release than the earbuds run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowEarbudDevice.class, ShadowPhoneBluetooth.class})
public class FirmwareUpdateJobsTest {
    private FirmwareServer server;

    @Before
    public void startServer() throws Exception {
        server = new FirmwareServer().routeAppRequests();
        // Frames come at the pace of the clock, as on a phone: an endless animation (the upgrade's spinner) no
        // longer moves the clock on by itself.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** J29: on connection the app reads the earbuds' firmware (1.2.3), loads the server's index and note (1.3.0) and offers it. */
    @Test
    public void connectingChecksTheServerAndOffersTheNewerRelease() throws Exception {
        ConnectFlowTest.toDashboard();

        View offer = waitForView("updateNowButton", 3000).getRootView();
        assertNotNull(ConnectFlowTest.findText(offer, "Later"));
        assertNotNull(ConnectFlowTest.findText(offer, "Do not show again"));
    }

    /** J30: "do not show again" closes the offer and keeps the offered version as declined for the model. */
    @Test
    public void decliningTheOfferKeepsItsVersionAsDeclined() throws Exception {
        ConnectFlowTest.toDashboard();
        waitForView("doNotNotifyButton", 3000);
        ConnectFlowTest.tap("doNotNotifyButton");

        assertThrows(IllegalArgumentException.class, () -> Start.find("updateNowButton"));
        Map declined = PresetStore.loadDeclinedVersions(PresetStore.instance);
        assertEquals(new Version((short) 1, (byte) 3, (byte) 0), declined.get("TW-E3C"));
    }

    /**
     * J31: "now" on the offer, the release note (the image downloads meanwhile), "update" with earbuds and phone charged:
     * the image goes to the earbuds, which reboot and come back; the app reconnects, they commit, the succeeded screen
     * shows and OK hands the result back to the dashboard.
     */
    @Test
    public void updatingNowTransfersTheImageAndSucceeds() throws Exception {
        ConnectFlowTest.toDashboard();
        waitForView("updateNowButton", 3000);
        ConnectFlowTest.tap("updateNowButton");
        Start.phoneBattery(80);
        waitForView("releaseNoteUpdateButton", 2000);
        Start.waitFor(500);
        ConnectFlowTest.tap("releaseNoteUpdateButton");

        View succeeded = waitForView("upgradeSucceededOkButton", 15000).getRootView();
        assertNotNull(ConnectFlowTest.findText(succeeded, "Update complete"));
        StandardFeatures earbuds = ShadowEarbudDevice.lastEarbud.standard;
        assertArrayEquals(Files.readAllBytes(server.fileFor("firmware_TW-E3C_0130.bin")), earbuds.upgradeImage.toByteArray());
        assertTrue(earbuds.upgradeCommitted);

        ConnectFlowTest.tap("upgradeSucceededOkButton");
        Start.waitFor(500);
        // The dialog is gone (the dashboard, observing again, may offer the release again: the stand-in earbuds keep
        // reporting their version).
        assertThrows(IllegalArgumentException.class, () -> Start.find("upgradeSucceededOkButton"));
        Start.find("dashboardSettingsButton");
    }

    /** J31, the phone's battery at 20 % and not charging: "update" shows the low-battery screen, whose OK closes the dialog. */
    @Test
    public void updatingWithALowPhoneBatteryShowsTheLowBatteryScreen() throws Exception {
        ConnectFlowTest.toDashboard();
        waitForView("updateNowButton", 3000);
        ConnectFlowTest.tap("updateNowButton");
        Start.phoneBattery(20);
        waitForView("releaseNoteUpdateButton", 2000);
        ConnectFlowTest.tap("releaseNoteUpdateButton");

        waitForView("lowBatteryOkButton", 1000);
        assertTrue(ShadowEarbudDevice.lastEarbud.standard.received.stream().noneMatch(command -> command >> 8 == 6));
        ConnectFlowTest.tap("lowBatteryOkButton");
        Start.waitFor(300);
        assertThrows(IllegalArgumentException.class, () -> Start.find("lowBatteryOkButton"));
        Start.find("dashboardSettingsButton");
    }

    /** Lets time pass until a view with this id shows, at most maxMillis. */
    private static View waitForView(String id, long maxMillis) throws InterruptedException {
        for (long waited = 0; ; waited += 100) {
            try {
                return Start.find(id);
            } catch (IllegalArgumentException e) {
                if (waited >= maxMillis) throw e;
            }
            Start.waitFor(100);
        }
    }
}
