package host;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.dalratix.hs.hpctrl.ui.MainActivity;

import earbud.ShadowEarbudDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * From the app's start with the stand-in earbuds paired: the splash moves on, the user agrees, reads the guide,
 * picks the earbuds from the list, the app connects over GAIA and the dashboard shows them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEarbudDevice.class)
public class ConnectFlowTest {
    @Test
    public void agreeingAndChoosingThePairedEarbudsConnectsToTheDashboard() throws Exception {
        View root = toDashboard().getWindow().getDecorView();

        Start.find("dashboardSettingsButton");
        // The stand-in earbuds' battery levels, left and right.
        assertEquals("80 %", findText(root, "80 %"));
        assertEquals("75 %", findText(root, "75 %"));
    }

    /** A quick second tap on the earbuds' row, before the connect screen shows, leads on once: the app connects. */
    @Test
    public void aSecondQuickTapOnTheEarbudsRowLeadsOnOnce() throws Exception {
        Start.pairEarbuds();
        toSearch();
        Start.waitFor(7000);
        View row = Start.find("deviceRow");
        row.performClick();
        row.performClick();
        Start.waitFor(6000);

        Start.find("dashboardSettingsButton");
    }

    /** From the start to the dashboard of the stand-in earbuds, as the user goes: the jobs' tests begin there. */
    static MainActivity toDashboard() throws Exception {
        Start.pairEarbuds();
        return toDashboardOfPaired();
    }

    /** From the start to the dashboard of the earbuds paired before (Start.pair...), as the user goes. */
    static MainActivity toDashboardOfPaired() throws Exception {
        MainActivity activity = toSearch();
        Start.waitFor(7000);
        tap("deviceRow");
        Start.waitFor(6000);
        return activity;
    }

    /** From the start through the agreement and the guide to the search, as the user goes. */
    static MainActivity toSearch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.waitFor(3500);
        tap("eulaCheck");
        tap("privacyCheck");
        tap("agreeButton");
        Start.waitFor(500);
        tap("nextButton");
        return activity;
    }

    static void tap(String id) {
        Start.find(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return text;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                String found = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
