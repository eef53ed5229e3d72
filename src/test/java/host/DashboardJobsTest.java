package host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import analytics.DeviceServiceSolver;
import app.battery.ComponentHolder;
import app.connection.state.ConnectionStateMonitor;
import app.dashboard.DashboardViewModel2;
import app.device.control.DeviceController;
import app.preset2.NameLengthFilter;
import app.utils.ArrayUtilsKt;

import com.dalratix.hs.hpctrl.R;

import earbud.Earbud;
import earbud.ShadowEarbudDevice;

import java.util.List;

import position.DevicePosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The dashboard's jobs from the app's start with the stand-in earbuds (TW-E3C): what the user sees
 * there and what the earbuds receive.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEarbudDevice.class)
public class DashboardJobsTest {

    /** The title names the model, the battery row shows both sides with the icon of the lower level's band. */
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

    /** The ambient (hear-through) switch writes the noise control mode, and shows the earbuds' own change. */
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

    /** The TW-E3C has no sound mode, 3D sound field or head tracking: their section stays hidden. */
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
     * The TW-E3C's configuration lists ambient sound, listening care and gaming mode, in that order (no
     * listening optimizer); each switch is written to the earbuds and follows their change.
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

        // The earbuds turn both off themselves.
        earbud.change(3, 1, (byte) 0);
        earbud.change(3, 7, (byte) 0);
        Start.waitFor(300);
        assertFalse(care.isChecked());
        assertFalse(gaming.isChecked());
    }

    /** Picking a preset on the dashboard writes its gains to the earbuds; the EQ card opens the editor. */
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

    /**
     * Dragging the 1 kHz handle to the top writes +6 dB to the earbuds; Save asks for the user preset (1) and
     * its name (cut to 10 characters), stores both in the preferences and shows the new name; the review request
     * that follows finds no store app here, so no request date is stored.
     */
    @Test
    public void editedEqIsWrittenAndSavedAsANamedUserPreset() throws Exception {
        ConnectFlowTest.toDashboard();
        Earbud earbud = ShadowEarbudDevice.lastEarbud;
        ConnectFlowTest.tap("eqEditButton");
        Start.waitFor(500);

        ViewGroup graph = (ViewGroup) Start.find("eqGraphContainer");
        View handle = Start.find("eqGraphHandleLeft");
        float x = (handle.getLeft() + handle.getRight()) / 2f;
        float top = Start.find("eqGraphGrid").getTop();
        long now = SystemClock.uptimeMillis();
        graph.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, (handle.getTop() + handle.getBottom()) / 2f, 0));
        graph.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, top, 0));
        graph.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, top, 0));
        Start.waitFor(300);
        assertArrayEquals(new int[] {0, 0, 360, 0, 0}, earbud.standard.bandGains); // 1 kHz at +6 dB (1/60 dB steps)

        ConnectFlowTest.tap("eqEditSave");
        findTextView(topWindow(), "User 1").performClick();
        idle();
        EditText name = (EditText) Start.find("presetNameEdit");
        assertEquals("User 1", name.getText().toString());
        name.setText("");
        name.append("Evening tone");
        assertEquals("Evening to", name.getText().toString());
        ConnectFlowTest.tap("presetNameSave");
        Start.waitFor(500);

        SharedPreferences prefs = ArrayUtilsKt.presetStore().prefs;
        assertEquals("{\"name\":\"Evening to\",\"bands\":{\"60\":0.0,\"150\":0.0,\"1000\":6.0,\"6000\":0.0,\"12000\":0.0}}",
                prefs.getString("EQ_PRESET_USER1", null));
        assertEquals("Evening to", ((TextView) Start.find("propertyItemLabel")).getText().toString());
        assertFalse(prefs.contains("LAST_USER_REVIEW_REQUEST_DATE"));
    }

    /** The battery icon band: the lower known level below 20 (or none) is low, 20 to 80 middle, above 80 high. */
    @Test
    public void batteryIconBandFollowsTheLowerLevel() {
        ConnectionStateMonitor monitor = new ConnectionStateMonitor(null, null);
        DashboardViewModel2 battery = new DashboardViewModel2(new DeviceServiceSolver(monitor, new DeviceController(monitor)), new ComponentHolder());

        assertEquals(R.drawable.ic_battery_empty, band(battery, null));
        assertEquals(R.drawable.ic_battery_empty, band(battery, levels(90, 19)));
        assertEquals(R.drawable.ic_battery_half, band(battery, levels(20, 100)));
        assertEquals(R.drawable.ic_battery_half, band(battery, levels(80, 81)));
        assertEquals(R.drawable.ic_battery_full, band(battery, levels(81, null)));
        // A one-piece device: its single level stands on the right.
        assertEquals(R.drawable.ic_battery_full, band(battery, java.util.Map.of(DevicePosition.SINGLE_DEVICE, 95)));
        idle(); // the texts are posted to the main thread
        assertEquals("95 %", battery.rightBatteryText.d());
    }

    private static int band(DashboardViewModel2 battery, java.util.Map<DevicePosition, Integer> levels) {
        DashboardViewModel2.updateBatteryLevels(battery, levels);
        return (Integer) battery.batteryLive.d();
    }

    private static java.util.Map<DevicePosition, Integer> levels(Integer left, Integer right) {
        java.util.Map<DevicePosition, Integer> levels = new java.util.HashMap<>();
        if (left != null) levels.put(DevicePosition.LEFT_DEVICE, left);
        if (right != null) levels.put(DevicePosition.RIGHT_DEVICE, right);
        return levels;
    }

    /** The user preset name: at most 10 user-perceived characters wherever they are typed, line breaks become spaces. */
    @Test
    public void presetNameKeepsTenCharactersAndNoLineBreaks() {
        EditText name = new EditText(org.robolectric.RuntimeEnvironment.getApplication());
        name.setFilters(new android.text.InputFilter[] {new NameLengthFilter()});

        name.append("ab\ncd");
        assertEquals("ab cd", name.getText().toString());
        name.getText().insert(2, "\uD83D\uDC4D\uD83C\uDFFD\uD83C\uDDEF\uD83C\uDDF5xyz"); // two emoji sequences count one each
        assertEquals("ab\uD83D\uDC4D\uD83C\uDFFD\uD83C\uDDEF\uD83C\uDDF5xyz cd", name.getText().toString());
        name.append("12345");
        assertEquals("ab\uD83D\uDC4D\uD83C\uDFFD\uD83C\uDDEF\uD83C\uDDF5xyz cd", name.getText().toString());
    }

    static View topWindow() {
        List<View> windows = Start.windows();
        return windows.get(windows.size() - 1);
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
