package host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalratix.hs.hpctrl.R;

import earbud.Earbud;
import earbud.ShadowEarbudDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The dashboard's jobs (J12-J17) from the app's start with the stand-in earbuds (TW-E3C): what the user sees
 * there and what the earbuds receive.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEarbudDevice.class)
public class DashboardJobsTest {

    /** J12: the title names the model, the battery row shows both sides with the icon of the lower level's band. */
    @Test
    public void dashboardShowsTheModelAndBothBatteryLevelsWithTheirIconBand() throws Exception {
        View root = ConnectFlowTest.toDashboard().getWindow().getDecorView();

        TextView title = (TextView) ((ViewGroup) Start.find("dashboardSettingsButton").getParent()).getChildAt(0);
        assertEquals("TW-E3C", title.getText().toString());
        TextView left = (TextView) findTextView(root, "80 %");
        assertEquals("75 %", ((TextView) ((ViewGroup) left.getParent()).getChildAt(4)).getText().toString());
        ImageView icon = (ImageView) ((ViewGroup) left.getParent()).getChildAt(0);
        // 75 % is the lower of the two: the middle band (20 to 80).
        assertEquals(R.drawable.ic_battery_half, Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** J13: the ambient (hear-through) switch writes the noise control mode, and shows the earbuds' own change. */
    @Test
    public void ambientSwitchIsWrittenToTheEarbudsAndFollowsTheirChange() throws Exception {
        ConnectFlowTest.toDashboard();
        Earbud earbud = ShadowEarbudDevice.lastEarbud;
        Checkable ambient = (Checkable) Start.find(Start.find("cv_hear_through"), "switchCardToggle");

        ((View) ambient).performClick();
        Start.waitFor(300);
        assertArrayEquals(new byte[] {2}, earbud.value(3, 3)); // AdvancedAnc.HearThrough
        assertTrue(ambient.isChecked());

        earbud.change(3, 3, (byte) 0); // the user turns it off on the earbuds: AdvancedAnc.OFF
        Start.waitFor(300);
        assertFalse(ambient.isChecked());
    }

    /** J14: the TW-E3C has no sound mode, 3D sound field or head tracking: their section stays hidden. */
    @Test
    public void soundFieldSectionIsHiddenForAModelWithoutIt() throws Exception {
        View root = ConnectFlowTest.toDashboard().getWindow().getDecorView();

        View soundMode = findTextView(root, "Sound mode");
        View group = (View) soundMode.getParent().getParent();
        assertEquals(View.GONE, group.getVisibility());
        assertFalse(findTextView(root, "3D sound field").isShown());
        assertFalse(findTextView(root, "Head tracking").isShown());
    }

    /**
     * J15: the TW-E3C's configuration lists ambient sound, listening care and gaming mode, in that order (no
     * listening optimizer); each switch is written to the earbuds, and listening care follows their change.
     */
    @Test
    public void listeningSwitchesFollowTheModelAndAreWrittenToTheEarbuds() throws Exception {
        ConnectFlowTest.toDashboard();
        Earbud earbud = ShadowEarbudDevice.lastEarbud;
        ViewGroup cards = (ViewGroup) Start.find("cv_hear_through").getParent();
        assertEquals(3, cards.getChildCount());
        assertEquals(R.id.cv_bus_monitor, cards.getChildAt(1).getId());
        assertEquals(R.id.cv_data_source, cards.getChildAt(2).getId());

        Checkable care = (Checkable) Start.find(Start.find("cv_bus_monitor"), "switchCardToggle");
        Checkable gaming = (Checkable) Start.find(Start.find("cv_data_source"), "switchCardToggle");
        ((View) care).performClick();
        ((View) gaming).performClick();
        Start.waitFor(300);
        assertArrayEquals(new byte[] {1}, earbud.value(3, 1)); // ListeningCare.ON
        assertArrayEquals(new byte[] {1}, earbud.value(3, 7)); // GamingMode.ON

        // The earbuds turn listening care off themselves. (A gaming-mode change from the earbuds is not shown:
        // the packet router has no branch for the gaming-mode state.)
        earbud.change(3, 1, (byte) 0);
        Start.waitFor(300);
        assertFalse(care.isChecked());
        assertTrue(gaming.isChecked());
    }

    /** J16: picking a preset on the dashboard writes its gains to the earbuds; the EQ card opens the editor. */
    @Test
    public void pickingAnEqPresetWritesItsGainsAndTheCardOpensTheEditor() throws Exception {
        View root = ConnectFlowTest.toDashboard().getWindow().getDecorView();
        Earbud earbud = ShadowEarbudDevice.lastEarbud;
        earbud.standard.bandGains = new int[] {120, 120, 120, 120, 120}; // another curve on the earbuds (+2 dB)

        View userOne = findTextView(root, "User 1");
        ((ViewGroup) userOne.getParent()).getChildAt(0).performClick();
        Start.waitFor(300);
        assertArrayEquals(new int[] {0, 0, 0, 0, 0}, earbud.standard.bandGains); // the flat preset "User 1"

        ConnectFlowTest.tap("eqEditButton");
        Start.waitFor(500);
        Start.find("eqGraphContainer");
        assertEquals("Save", ((TextView) Start.find("eqEditSave")).getText().toString());
    }

    static View findTextView(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findTextView(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }
}
