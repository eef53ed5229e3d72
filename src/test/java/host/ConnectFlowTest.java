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
 * picks the earbuds from the list, the app connects over GAIA and the dashboard shows them (J03-J08, J12).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEarbudDevice.class)
public class ConnectFlowTest {
    @Test
    public void agreeingAndChoosingThePairedEarbudsConnectsToTheDashboard() throws Exception {
        Start.pairEarbuds();
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        Start.waitFor(3500);
        tap(root, "eulaCheck");
        tap(root, "privacyCheck");
        tap(root, "agreeButton");
        Start.waitFor(500);
        tap(root, "nextButton");
        Start.waitFor(7000);
        tap(root, "deviceRow");
        Start.waitFor(6000);

        Start.find(root, "dashboardSettingsButton");
        // The stand-in earbuds' battery levels, left and right.
        assertEquals("80 %", findText(root, "80 %"));
        assertEquals("75 %", findText(root, "75 %"));
    }

    private static void tap(View root, String id) {
        Start.find(root, id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return text;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                String found = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
