package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import app.devices.YamahaTwE3cProfiles;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dalratix.hs.hpctrl.ui.MainActivity;

import earbud.ShadowEarbudDevice;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** When the app goes to the background while connected, it reports the earbuds' state to Firebase Analytics. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowEarbudDevice.class, RecordedAnalytics.class}, instrumentedPackages = "com.google.firebase.analytics")
public class AnalyticsReportTest {
    @Test
    public void pausingWhileConnectedReportsTheDeviceDashboardSettingsAndEq() throws Exception {
        MainActivity activity = ConnectFlowTest.toDashboard();
        // The agreement's analytics box was left unticked: collection is off, so Firebase keeps what it is given.
        assertFalse(RecordedAnalytics.collectionEnabled);
        RecordedAnalytics.reset();

        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);

        List<String> categories = new ArrayList<>();
        for (int i = 0; i < RecordedAnalytics.names.size(); i++) {
            assertEquals("background", RecordedAnalytics.names.get(i));
            categories.add(RecordedAnalytics.events.get(i).getString("category"));
        }
        assertEquals(List.of("device_info", "dashboard", "settings", "eq_settings"), categories);
        Bundle device = RecordedAnalytics.events.get(0);
        // The stand-in's firmware versions of both sides, the model, and the five EQ gains.
        assertEquals("L:1.23_R:1.23", device.getString("param1"));
        assertEquals("both", device.getString("param2"));
        assertEquals(YamahaTwE3cProfiles.profile.modelName, device.getString("model"));
        assertEquals("0_0_0_0_0", RecordedAnalytics.events.get(3).getString("param1"));
    }
}
