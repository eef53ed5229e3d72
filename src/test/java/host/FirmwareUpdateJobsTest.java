package host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dalratix.hs.hpctrl.ui.upgrade.releasenote.FirmwareReleaseNoteFragment;
import com.dalratix.hs.hpctrl.ui.upgrade.releasenote.FirmwareReleaseNoteViewModel;

import earbud.ShadowEarbudDevice;
import earbud.StandardFeatures;
import app.preset.PresetStore;
import data.types.Version;
import firmwareserver.FirmwareServer;
import side.DeviceSide;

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
 * The firmware update jobs from the dashboard of the stand-in earbuds, with the stand-in firmware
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
        ShadowEarbudDevice.reset();
    }

    /** On connection the app reads the earbuds' firmware (1.2.3), loads the server's index and note (1.3.0) and offers it. */
    @Test
    public void connectingChecksTheServerAndOffersTheNewerRelease() throws Exception {
        ConnectFlowTest.toDashboard();

        View offer = waitForView("updateNowButton", 3000).getRootView();
        assertNotNull(ConnectFlowTest.findText(offer, "Later"));
        assertNotNull(ConnectFlowTest.findText(offer, "Do not show again"));
    }

    /** "do not show again" closes the offer and keeps the offered version as declined for the model. */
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
     * "now" on the offer, the release note (the image downloads meanwhile), "update" with earbuds and phone charged:
     * the image goes to the earbuds, which reboot and come back; the app reconnects, they commit, the succeeded screen
     * shows and OK hands the result back to the dashboard.
     */
    @Test
    public void updatingNowTransfersTheImageAndSucceeds() throws Exception {
        Start.phoneBattery(80);
        toReleaseNote();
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

    /** The phone's battery at 20 % and not charging: "update" shows the low-battery screen, whose OK closes the dialog. */
    @Test
    public void updatingWithALowPhoneBatteryShowsTheLowBatteryScreen() throws Exception {
        Start.phoneBattery(20);
        toReleaseNote();
        ConnectFlowTest.tap("releaseNoteUpdateButton");

        waitForView("lowBatteryOkButton", 1000);
        assertTrue(ShadowEarbudDevice.lastEarbud.standard.received.stream().noneMatch(command -> command >> 8 == 6));
        ConnectFlowTest.tap("lowBatteryOkButton");
        Start.waitFor(300);
        assertThrows(IllegalArgumentException.class, () -> Start.find("lowBatteryOkButton"));
        Start.find("dashboardSettingsButton");
    }

    /**
     * In settings: with the network gone, "check" finds no firmware and says so; back online, it finds the release
     * and opens the update alert over settings; after "later" the "update available" row opens it again.
     */
    @Test
    public void checkingFromSettingsOpensTheDialogOfWhatTheCheckFound() throws Exception {
        ConnectFlowTest.toDashboard();
        waitForView("updateLaterButton", 3000);
        ConnectFlowTest.tap("updateLaterButton");
        ConnectFlowTest.tap("dashboardSettingsButton");
        Start.waitFor(300);
        assertEquals(View.VISIBLE, Start.find("settingsUpdateAvailable").getVisibility());

        server.online = false;
        ConnectFlowTest.tap("settingsUpdateCheck");
        View noFirmware = waitForView("noUpdateOkButton", 3000).getRootView();
        assertNotNull(ConnectFlowTest.findText(noFirmware, "No firmware for this device was found."));
        ConnectFlowTest.tap("noUpdateOkButton");
        assertEquals(View.GONE, Start.find("settingsUpdateAvailable").getVisibility());

        server.online = true;
        ConnectFlowTest.tap("settingsUpdateCheck");
        waitForView("releaseNoteLaterButton", 3000);
        ConnectFlowTest.tap("releaseNoteLaterButton");
        Start.waitFor(300);
        ConnectFlowTest.tap("settingsUpdateAvailable");
        waitForView("releaseNoteUpdateButton", 1000);
    }

    /** In settings: the earbuds run 3.1.0, newer than the server's 1.3.0: "check" says they are up to date; OK closes. */
    @Test
    public void checkingUpToDateEarbudsSaysSo() throws Exception {
        ShadowEarbudDevice.firmwareVersions = new byte[] {0x03, 0x10, 0x03, 0x10};
        ConnectFlowTest.toDashboard();
        ConnectFlowTest.tap("dashboardSettingsButton");
        Start.waitFor(300);

        ConnectFlowTest.tap("settingsUpdateCheck");
        View upToDate = waitForView("upToDateOkButton", 3000).getRootView();
        assertNotNull(ConnectFlowTest.findText(upToDate, "The firmware is up to date."));
        ConnectFlowTest.tap("upToDateOkButton");
        assertThrows(IllegalArgumentException.class, () -> Start.find("upToDateOkButton"));
    }

    /**
     * Without network (the phone at 20 % but charging, which lets the update go on): "update" finds the download
     * failed and shows the failed screen; on a slow network Retry goes back to the release note, which downloads again,
     * and "update" shows the download's progress until the image is in, then the update proceeds.
     */
    @Test
    public void aFailedDownloadIsRetriedAndShowsItsProgress() throws Exception {
        ConnectFlowTest.toDashboard();
        waitForView("updateNowButton", 3000);
        server.online = false;
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 20).putExtra("scale", 100).putExtra("status", BatteryManager.BATTERY_STATUS_CHARGING));
        ConnectFlowTest.tap("updateNowButton");
        waitForView("releaseNoteUpdateButton", 2000);
        Start.waitFor(500);
        ConnectFlowTest.tap("releaseNoteUpdateButton");
        View failed = waitForView("upgradeFailedRetryButton", 1000).getRootView();
        assertNotNull(ConnectFlowTest.findText(failed, "The update could not be downloaded. Check the network connection and try again."));

        server.online = true;
        server.imageDelayMillis = 3000;
        ConnectFlowTest.tap("upgradeFailedRetryButton");
        waitForView("releaseNoteUpdateButton", 2000);
        Start.waitFor(500);
        ConnectFlowTest.tap("releaseNoteUpdateButton");
        Start.waitFor(500);
        // The first half of the 65-byte image is in.
        assertEquals("49%", ((TextView) Start.find("downloadingText")).getText().toString());
        waitForView("processingName", 5000);
    }

    /** The release note's battery rule: the earbuds' level (the left one's first) below 50 % stops the update, the phone charged. */
    @Test
    public void lowEarbudsShowTheLowBatteryScreenOfTheEarbuds() throws Exception {
        Start.phoneBattery(80);
        View update = toReleaseNote();
        FirmwareReleaseNoteViewModel.onUpdateRemain(((FirmwareReleaseNoteFragment) FragmentManager.findFragment(update)).viewModel,
                Map.of(DeviceSide.LEFT_DEVICE, 40, DeviceSide.RIGHT_DEVICE, 80));
        ConnectFlowTest.tap("releaseNoteUpdateButton");

        View low = waitForView("lowBatteryOkButton", 1000).getRootView();
        assertNotNull(ConnectFlowTest.findText(low, "The battery of the earbuds is low. Charge both earbuds and try again."));
    }

    /** From the start to the dashboard, "now" on the offer: the release note, whose "update" button it returns. */
    private static View toReleaseNote() throws Exception {
        ConnectFlowTest.toDashboard();
        waitForView("updateNowButton", 3000);
        ConnectFlowTest.tap("updateNowButton");
        return waitForView("releaseNoteUpdateButton", 2000);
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
