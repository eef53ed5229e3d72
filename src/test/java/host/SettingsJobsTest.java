package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.devices.HeadphonePresetE700B;
import app.preset.PresetStore;

import com.dalratix.hs.hpctrl.ui.MainActivity;
import com.dalratix.hs.hpctrl.ui.settings.googleanalytics.SettingGoogleAnalyticsFragment;

import earbud.Earbud;
import earbud.ShadowEarbudDevice;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The settings jobs from the dashboard of the stand-in earbuds: the settings button, then a row.
 * TW-E3C offers connection priority and touch controls from firmware 3.0.5; YH-E700B (headphones, one channel)
 * has wear detection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEarbudDevice.class)
public class SettingsJobsTest {
    /** 3.1.0 on both sides, as two BCD versions. */
    private static final byte[] FIRMWARE_310 = {0x03, 0x10, 0x03, 0x10};

    @After
    public void earbudsReportTheirOwnFirmwareAgain() {
        ShadowEarbudDevice.reset();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** The rows of features the earbuds' firmware lacks are gone; a row navigates or opens its link. */
    @Test
    public void settingsListTheModelsRowsAndOpenTheirScreensAndLinks() throws Exception {
        ShadowEarbudDevice.firmwareVersions = new byte[] {0x03, 0x04, 0x03, 0x04};
        toSettings(ConnectFlowTest.toDashboard());

        assertNotNull(Start.find("hx_device_restart"));
        assertNotNull(Start.find("hx_settings_reset_all"));
        assertNoView("hx_settings_crossover_frequency");
        assertNoView("hx_settings_reset_settings");
        assertNoView("hx_robust_mode");

        tapRow("Licence agreement");
        Intent link = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        tapRow("Information");
        // Both sides run 3.0.4: the information screen shows the version once.
        assertNotNull(findText("3.04"));
    }

    /** The chosen time goes to the earbuds (feature 2, set command 2, read back by get 3) and shows in the row. */
    @Test
    public void autoPowerOffTimeIsWrittenAndShown() throws Exception {
        toSettings(ConnectFlowTest.toDashboard());

        tapRow("Auto power off");
        ConnectFlowTest.tap("autoPowerOff30min");
        ConnectFlowTest.tap("autoPowerOffOk");
        Start.waitFor(200);

        assertEquals(2, earbuds().value(2, 3)[0]);
        assertEquals("30 minutes", ((TextView) Start.find("autoPowerOffValue")).getText().toString());
    }

    /** The wear detection switch writes on and off (feature 2, set 8, get 9) and shows the value. */
    @Test
    public void wearDetectionSwitchIsWrittenAndShown() throws Exception {
        toSettings(OtherModelDashboardTest.toDashboard(HeadphonePresetE700B.preset));
        View wearSwitch = Start.find("wearDetectionSwitch");

        wearSwitch.performClick();
        Start.waitFor(200);
        assertEquals(1, earbuds().value(2, 9)[0]);
        assertTrue(((Checkable) wearSwitch).isChecked());

        wearSwitch.performClick();
        Start.waitFor(200);
        assertEquals(0, earbuds().value(2, 9)[0]);
        assertFalse(((Checkable) wearSwitch).isChecked());
    }

    /** The chosen connection priority goes to the earbuds (feature 2, set 16, get 17), then the note shows. */
    @Test
    public void connectionPriorityIsWrittenThenTheNoteShows() throws Exception {
        ShadowEarbudDevice.firmwareVersions = FIRMWARE_310;
        toSettings(ConnectFlowTest.toDashboard());

        tapRow("Connection priority");
        assertTrue(((Checkable) Start.find("option_robust_mode_off")).isChecked());
        ConnectFlowTest.tap("option_robust_mode_on");
        Start.waitFor(200);

        assertEquals(1, earbuds().value(2, 17)[0]);
        ConnectFlowTest.tap("connectivityAttentionOk");
        assertNoView("connectivityAttentionOk");
        assertTrue(((Checkable) Start.find("option_robust_mode_on")).isChecked());
    }

    /** Pattern B goes to the earbuds as the model's button pattern (feature 2, set 12, get 13); the table follows. */
    @Test
    public void touchFunctionIsWrittenAsTheModelsPatternAndTheTableFollows() throws Exception {
        ShadowEarbudDevice.firmwareVersions = FIRMWARE_310;
        toSettings(ConnectFlowTest.toDashboard());

        tapRow("Touch controls");
        assertEquals("Previous track", cell("firstButton", 2, 0));
        assertEquals("Double-tap left", cell("firstButton", 2, 1));
        ConnectFlowTest.tap("single_tap_operation_btn_b");
        Start.waitFor(200);

        // Voice assistant and single tap on, pattern B: TW-E3C's Pattern4.
        assertEquals(4, earbuds().value(2, 13)[0]);
        assertEquals("Hold left", cell("firstButton", 2, 1));
    }

    /**
     * Below firmware 3.0.5 TW-E3C gets the voice prompt switch; on, then voice only, goes to the earbuds
     * (feature 2, set 14, get 15). The screens of the other firmware and models: plugin.VoicePromptRuleTest.
     */
    @Test
    public void voicePromptSwitchAndTypeAreWritten() throws Exception {
        ShadowEarbudDevice.firmwareVersions = new byte[] {0x03, 0x04, 0x03, 0x04};
        toSettings(ConnectFlowTest.toDashboard());

        tapRow("Voice guidance");
        Start.find("voicePromptSwitch").performClick();
        Start.waitFor(200);
        assertEquals(3, earbuds().value(2, 15)[0]);
        ConnectFlowTest.tap("voicePromptOptionVoice");
        Start.waitFor(200);
        assertEquals(1, earbuds().value(2, 15)[0]);

        Start.find("voicePromptSwitch").performClick();
        Start.waitFor(200);
        assertEquals(0, earbuds().value(2, 15)[0]);
    }

    /** From firmware 3.0.5 TW-E3C's voice guidance row opens the two-option screen (voice, tone), no switch. */
    @Test
    public void voicePromptRowOpensTheScreenOfTheFirmware() throws Exception {
        ShadowEarbudDevice.firmwareVersions = FIRMWARE_310;
        toSettings(ConnectFlowTest.toDashboard());

        tapRow("Voice guidance");

        assertNotNull(Start.find("voicePromptOptionTone"));
        assertNoView("voicePromptSwitch");
        assertNoView("voicePromptOptionVoiceAndTone");
    }

    /** From firmware 3.0.5: the two-option screen checks what the earbuds report (Voice) and writes the other choice. */
    @Test
    public void voicePromptOptionOfTheFirmwareIsReadAndWritten() throws Exception {
        ShadowEarbudDevice.firmwareVersions = FIRMWARE_310;
        toSettings(ConnectFlowTest.toDashboard());

        tapRow("Voice guidance");
        assertTrue(((Checkable) Start.find("voicePromptOptionVoice")).isChecked());
        ConnectFlowTest.tap("voicePromptOptionTone");
        Start.waitFor(200);

        assertEquals(2, earbuds().value(2, 15)[0]);
    }

    /** Dark is stored and applied; the row shows it. */
    @Test
    public void appThemeIsStoredAndApplied() throws Exception {
        toSettings(ConnectFlowTest.toDashboard());

        tapRow("Use system setting");
        ConnectFlowTest.tap("appThemeOptionDark");
        ConnectFlowTest.tap("appThemeOk");
        Start.waitFor(200);

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, PresetStore.getInstance().prefs.getInt("APP_COLOR_MODE", 0));
        assertNotNull(findText("Dark"));
    }

    /** The consent is stored and handed to the analytics logger. */
    @Test
    public void analyticsConsentIsStoredAndHandedToTheLogger() throws Exception {
        toSettings(ConnectFlowTest.toDashboard());

        tapRow("Send usage data");
        ConnectFlowTest.tap("analyticsSwitch");

        assertTrue(PresetStore.getInstance().prefs.getBoolean("SEND_ANALYTICS_DATA", false));
        SettingGoogleAnalyticsFragment screen = (SettingGoogleAnalyticsFragment) shownFragment();
        assertEquals(Boolean.TRUE, screen.viewModel.analyticsEventService.lastCollectionEnabled);
    }

    /** Model, firmware left/right, Android and app versions. */
    @Test
    public void informationShowsModelFirmwareAndVersions() throws Exception {
        ShadowEarbudDevice.firmwareVersions = new byte[] {0x03, 0x09, 0x03, 0x10};
        toSettings(ConnectFlowTest.toDashboard());

        tapRow("Information");

        assertEquals("TW-E3C", ((TextView) Start.find("infoDeviceName")).getText().toString());
        assertNotNull(findText("3.10/3.09"));
        assertNotNull(findText("15"));
        assertEquals("1.4.0", ((TextView) Start.find("infoAppVersion")).getText().toString());
    }

    /** The privacy policy shows; its back button closes it. */
    @Test
    public void privacyPolicyShowsAndCloses() throws Exception {
        toSettings(ConnectFlowTest.toDashboard());

        tapRow("Privacy policy");
        assertEquals("Privacy policy", ((TextView) Start.find("titleText")).getText().toString());
        ConnectFlowTest.tap("titleBackButton");
        assertNotNull(Start.find("settingItemList"));
    }

    /** The open-source licences come from the raw resource. */
    @Test
    public void openSourceLicencesShowTheRawText() throws Exception {
        toSettings(ConnectFlowTest.toDashboard());

        tapRow("Open source licences");

        assertTrue(textContaining(Start.windows().get(0), "Apache License"));
    }

    private static void toSettings(MainActivity activity) throws Exception {
        ConnectFlowTest.tap("dashboardSettingsButton");
        Start.waitFor(300);
    }

    private static Earbud earbuds() {
        return ShadowEarbudDevice.lastEarbud;
    }

    /** Taps the row (or option) that shows the text, as the user does. */
    private static void tapRow(String text) throws Exception {
        View view = findText(text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Start.waitFor(300);
    }

    /** The view showing the text in the topmost window that has one. */
    private static View findText(String text) {
        List<View> windows = Start.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = findText(windows.get(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private static boolean textContaining(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (textContaining(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** The text of line (0 action, 1 gesture) of the cell at row in a column of the touch-function table. */
    private static String cell(String column, int row, int line) {
        ViewGroup cell = (ViewGroup) ((ViewGroup) Start.find(column)).getChildAt(row);
        return ((TextView) cell.getChildAt(line)).getText().toString();
    }

    private static void assertNoView(String id) {
        try {
            Start.find(id);
        } catch (IllegalArgumentException none) {
            return;
        }
        throw new AssertionError("a view with id " + id + " shows");
    }

    /** The screen the navigation shows. */
    private static Fragment shownFragment() {
        View host = Start.find("mainNavHost");
        Context context = host.getContext();
        while (!(context instanceof FragmentActivity)) context = ((android.content.ContextWrapper) context).getBaseContext();
        Fragment navHost = ((FragmentActivity) context).getSupportFragmentManager().findFragmentById(host.getId());
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
