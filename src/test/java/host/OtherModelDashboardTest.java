package host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageButton;
import android.widget.TextView;

import app.device.model.ModelInformation;
import app.devices.HeadphonePresetE700B;
import app.devices.HeadphonePresetL500A;
import app.devices.HeadphonePresetL700A;

import com.dalratix.hs.hpctrl.ui.MainActivity;

import earbud.Earbud;
import earbud.ShadowEarbudDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The dashboard's sound controls that the TW-E3C lacks (three-way noise control, sound field, 3D sound
 * field, head tracking), from the app's start with the stand-in earbuds paired as a model that has them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEarbudDevice.class)
public class OtherModelDashboardTest {

    /** YH-E700B: each of the three noise-control buttons is written to the earbuds; their own change shows. */
    @Test
    public void threeWayNoiseControlIsWrittenAndFollowsTheEarbuds() throws Exception {
        toDashboard(HeadphonePresetE700B.preset);
        Earbud earbud = ShadowEarbudDevice.lastEarbud;
        View card = Start.find("cv_stereo_mode");
        TextView state = (TextView) Start.find(card, "ambStateText");
        assertEquals("Off", state.getText().toString());

        button(card, "Noise cancelling").performClick();
        Start.waitFor(300);
        assertArrayEquals(new byte[] {1}, earbud.value(3, 3)); // AdvancedAnc.ANC
        assertEquals("Noise cancelling", state.getText().toString());
        button(card, "Ambient sound").performClick();
        Start.waitFor(300);
        assertArrayEquals(new byte[] {2}, earbud.value(3, 3)); // AdvancedAnc.HearThrough
        assertEquals("Ambient sound", state.getText().toString());

        earbud.change(3, 3, (byte) 0); // the user turns noise control off on the earbuds
        Start.waitFor(300);
        assertEquals("Off", state.getText().toString());
    }

    /** YH-L500A: each sound mode is written to the earbuds and their own change shows as the chosen button. */
    @Test
    public void soundModeIsWrittenAndFollowsTheEarbuds() throws Exception {
        View root = toDashboard(HeadphonePresetL500A.preset).getWindow().getDecorView();
        Earbud earbud = ShadowEarbudDevice.lastEarbud;
        View card = (View) DashboardJobsTest.findTextView(root, "Sound mode").getParent();
        assertEquals("Off", chosen(card));

        button(card, "Cinema").performClick();
        Start.waitFor(300);
        assertArrayEquals(new byte[] {1}, earbud.value(3, 13)); // SoundField.Cinema
        assertEquals("Cinema", chosen(card));
        button(card, "Music").performClick();
        Start.waitFor(300);
        assertArrayEquals(new byte[] {2}, earbud.value(3, 13)); // SoundField.Music
        assertEquals("Music", chosen(card));

        earbud.change(3, 13, (byte) 0); // the user turns the sound mode off on the earbuds
        Start.waitFor(300);
        assertEquals("Off", chosen(card));
    }

    /**
     * YH-L700A, GAIA v2: a 3D sound field is written to the earbuds, which lets head tracking be switched on and
     * written too; the earbuds' own changes of both show.
     */
    @Test
    public void soundField3dAndHeadTrackingAreWrittenAndFollowTheEarbuds() throws Exception {
        View root = toDashboard(HeadphonePresetL700A.preset).getWindow().getDecorView();
        Earbud earbud = ShadowEarbudDevice.lastEarbud;
        View card = (View) DashboardJobsTest.findTextView(root, "3D sound field").getParent();
        TextView state = (TextView) Start.find(card, "soundField3dStateText");
        View headTracking = (View) DashboardJobsTest.findTextView(root, "Head tracking").getParent();
        Checkable headTrackingSwitch = (Checkable) Start.find(headTracking, "switchCardToggle");
        assertEquals("Off", state.getText().toString());
        assertFalse(((View) headTrackingSwitch).isEnabled());

        button(card, "Concert hall").performClick();
        Start.waitFor(300);
        assertArrayEquals(new byte[] {4}, earbud.frameValues.get(0x0E)); // SoundField3d.ConcertHall
        assertEquals("Concert hall", state.getText().toString());
        assertTrue(((View) headTrackingSwitch).isEnabled());
        ((View) headTrackingSwitch).performClick();
        Start.waitFor(300);
        assertArrayEquals(new byte[] {1}, earbud.frameValues.get(0x17)); // HeadTracking.ON
        assertTrue(headTrackingSwitch.isChecked());

        earbud.changeFrame(0x17, (byte) 0); // the user turns head tracking off on the earbuds
        earbud.changeFrame(0x0E, (byte) 1); // and picks the cinema sound field
        Start.waitFor(300);
        assertFalse(headTrackingSwitch.isChecked());
        assertEquals("Cinema", state.getText().toString());
    }

    /** From the start to the dashboard, as ConnectFlowTest.toDashboard goes, with the earbuds paired as that model. */
    static MainActivity toDashboard(ModelInformation model) throws Exception {
        Start.pairAs(model);
        return ConnectFlowTest.toDashboardOfPaired();
    }

    /** The choice button beside the label with that text in a card of choices. */
    static View button(View card, String label) {
        return ((ViewGroup) DashboardJobsTest.findTextView(card, label).getParent()).getChildAt(0);
    }

    /** The label of the chosen button in a card of choices: the one that shows its "selected" icon; null if none. */
    static String chosen(View v) {
        if (v instanceof ImageButton && ((ImageButton) v).getDrawable() != null) {
            int icon = Shadows.shadowOf(((ImageButton) v).getDrawable()).getCreatedFromResId();
            if (icon != 0 && v.getResources().getResourceEntryName(icon).endsWith("_selected"))
                return ((TextView) ((ViewGroup) v.getParent()).getChildAt(1)).getText().toString();
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String found = chosen(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }
}
