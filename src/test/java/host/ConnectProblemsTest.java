package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.connection.state.ConnectionStateMonitor;
import app.devices.YamahaTwE3cProfiles;

import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.ui.MainActivity;

import config.AppConfig;

import earbud.ShadowEarbudDevice;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import session.SessionManager;

/**
 * From the app's start, what the user sees when connecting goes wrong: nothing found, earbuds that do not
 * answer, a paired device the app does not support, the link lost on the dashboard, and the
 * per-device guide links of the device list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowEarbudDevice.class, ShadowPhoneBluetooth.class})
public class ConnectProblemsTest {
    @After
    public void answerAgain() {
        ShadowEarbudDevice.reset();
    }

    @Test
    public void nothingFoundShowsTheCheckListAndSearchesAgain() throws Exception {
        Start.pair();
        MainActivity activity = ConnectFlowTest.toSearch();
        waitForView("failedAction", 12000);

        assertEquals(activity.getString(R.string.legacy__msg_searching_failed), text("failedTitle"));
        assertEquals("A00020001", text("failedBadge"));
        assertEquals(6, ((ViewGroup) Start.find("top_spacer")).getChildCount());
        // The user pairs the earbuds and searches again: the list shows them.
        Start.pairEarbuds();
        ConnectFlowTest.tap("failedAction");
        waitForView("deviceRow", 12000);
    }

    @Test
    public void silentEarbudsFailAfterTheConnectTimeout() throws Exception {
        Start.pairEarbuds();
        ShadowEarbudDevice.silent = true;
        MainActivity activity = ConnectFlowTest.toSearch();
        waitForView("deviceRow", 12000);
        ConnectFlowTest.tap("deviceRow");
        // The link comes up, then the earbuds never answer: the 30 s wait runs on the main looper's clock.
        for (int waited = 0; waited < 10000 && !Boolean.TRUE.equals(ConnectionStateMonitor.instance.isConnected.getValue()); waited += 100) {
            Start.waitFor(100);
        }
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        waitForView("failedAction", 2000);

        assertEquals(activity.getString(R.string.legacy__msg_failed_to_connect_speaker), text("failedTitle"));
        assertEquals("A00060001", text("failedBadge"));
        assertEquals(5, ((ViewGroup) Start.find("top_spacer")).getChildCount());
    }

    @Test
    public void anUnsupportedDeviceShowsItsCodeAndLinksToTheSupportedDevices() throws Exception {
        Start.pairEarbudsAndUnsupported();
        MainActivity activity = ConnectFlowTest.toSearch();
        waitForView("unsupportedDeviceRow", 12000);
        ConnectFlowTest.tap("unsupportedDeviceRow");

        assertEquals(activity.getString(R.string.device_unsupported_title), text("titleText"));
        assertEquals("A00040001", text("unsupportedTitle"));
        ConnectFlowTest.tap("unsupportedLinkButton");
        assertEquals(activity.getString(R.string.url_supported_devices), openedLink());
    }

    @Test
    public void aDroppedLinkShowsTheLostScreenWhoseRetryConnectsAgain() throws Exception {
        MainActivity activity = ConnectFlowTest.toDashboard();
        waitForView("dashboardSettingsButton", 10000);
        // The earbuds are switched off: the link drops, and the phone's reconnection (4 s) cannot reach them.
        ShadowEarbudDevice.switchOff();
        waitForView("lostRetryButton", 3000);

        assertEquals(activity.getString(R.string.connect_lost_header), text("headerText"));
        ConnectFlowTest.tap("lostUserGuideButton");
        assertEquals(earbudsConfig().optionName, openedLink());
        Start.waitFor(4000);
        // The user switches them on and retries: the guide, the search finds the earbuds again and the app connects
        // to them again.
        ShadowEarbudDevice.switchOn();
        ConnectFlowTest.tap("lostRetryButton");
        waitForView("nextButton", 1000);
        ConnectFlowTest.tap("nextButton");
        waitForView("deviceRow", 12000);
        ConnectFlowTest.tap("deviceRow");
        waitForView("dashboardSettingsButton", 12000);
    }

    @Test
    public void theDeviceOptionsOpenTheModelsGuides() throws Exception {
        Start.pairEarbuds();
        ConnectFlowTest.toSearch();
        waitForView("deviceInfo", 12000);
        ConnectFlowTest.tap("deviceInfo");
        ConnectFlowTest.tap("optionUserGuide");
        assertEquals(earbudsConfig().optionName, openedLink());
        ConnectFlowTest.tap("deviceInfo");
        ConnectFlowTest.tap("optionFittingGuide");
        assertEquals(earbudsConfig().movieUrl, openedLink());
    }

    private static AppConfig earbudsConfig() {
        return SessionManager.configFor(YamahaTwE3cProfiles.profile.modelName);
    }

    /** The web page the app last asked the browser to show. */
    private static String openedLink() {
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        return opened.getDataString();
    }

    /** Lets time pass until a view with that id shows (or fails after maxMillis). */
    private static View waitForView(String id, long maxMillis) throws Exception {
        for (long waited = 0; ; waited += 100) {
            try {
                return Start.find(id);
            } catch (IllegalArgumentException e) {
                if (waited >= maxMillis) {
                    throw e;
                }
            }
            Start.waitFor(100);
        }
    }

    private static String text(String id) {
        return ((TextView) Start.find(id)).getText().toString();
    }
}
