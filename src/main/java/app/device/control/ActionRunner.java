/*
 * Packs many small no-argument callbacks into one class: kind picks the behaviour and target is
 * the one object it acts on. invoke switches on kind, and get only forwards to it. Most kinds
 * either hand the target back, cast to a screen fragment type, or run one UI step on it (exiting
 * the app, popping navigation, dismissing a dialog, reporting the activity fully drawn) and return
 * Unit.INSTANCE. Kind and target must be paired correctly at construction, because each branch
 * casts target to its own type.
 */
package app.device.control;

import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.fragment.app.F_2;
import androidx.fragment.app.FragmentActivity;

import app.compat2.AndroidCompatUtils;

import app.firmware.alert.FirmwareNoUpdateAlertFragment;
import app.firmware.alert.FirmwareUpToDateAlertFragment;

import app.ui.autopoweroff.AutoPowerOffTimeDialogFragment;
import app.ui.theme.AppThemeSelectDialogFragment;

import com.dalratix.hs.hpctrl.ui.MainActivity;
import com.dalratix.hs.hpctrl.ui.MainActivityViewModel;
import com.dalratix.hs.hpctrl.ui.connect.connect.ConnectDeviceFragment;
import com.dalratix.hs.hpctrl.ui.connect.failed.ConnectFailedFragment;
import com.dalratix.hs.hpctrl.ui.connect.failed.DeviceUnsupportedFragment;
import com.dalratix.hs.hpctrl.ui.connect.scan.ScanDeviceFragment;
import com.dalratix.hs.hpctrl.ui.connect.select.SelectDeviceFragment;
import com.dalratix.hs.hpctrl.ui.dashboard.DashboardFragment;
import com.dalratix.hs.hpctrl.ui.eq.EqEditFragment;
import com.dalratix.hs.hpctrl.ui.settings.SettingMainFragment;
import com.dalratix.hs.hpctrl.ui.settings.connectivity.SettingConnectivityFragment;
import com.dalratix.hs.hpctrl.ui.settings.googleanalytics.SettingGoogleAnalyticsFragment;
import com.dalratix.hs.hpctrl.ui.settings.information.InformationFragment;
import com.dalratix.hs.hpctrl.ui.settings.opensourcelicense.SettingOpenSourceLicenseFragment;
import com.dalratix.hs.hpctrl.ui.settings.privacypolicy.SettingPrivacyPolicyFragment;
import com.dalratix.hs.hpctrl.ui.settings.voiceprompt.SettingVoicePrompt2wayFragment;
import com.dalratix.hs.hpctrl.ui.settings.voiceprompt.SettingVoicePromptE3CSFragment;
import com.dalratix.hs.hpctrl.ui.settings.voiceprompt.SettingVoicePromptFragment;
import com.dalratix.hs.hpctrl.ui.upgrade.downloading.FirmwareDownloadingFragment;
import com.dalratix.hs.hpctrl.ui.upgrade.lowbattery.UpgradeLowBatteryFragment;
import com.dalratix.hs.hpctrl.ui.upgrade.releasenote.FirmwareReleaseNoteFragment;
import com.dalratix.hs.hpctrl.ui.upgrade.result.UpgradeFailedFragment;
import com.dalratix.hs.hpctrl.ui.upgrade.result.UpgradeSucceededFragment;

import app.ui.setting.SettingDialogFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class ActionRunner implements function.Supplier {
    /**
     * Selects the branch of invoke: 0 to 28 have their own cases, and any other value, negatives
     * included, falls to the default branch.
     */
    public final int kind;
    /**
     * Held as Object; its runtime type must match the type that the branch for kind casts it to,
     * or invoke throws ClassCastException.
     */
    public final Object target;

    public ActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** invoke under the name that Supplier (function.Supplier, app.function.Supplier, functions.Supplier, i6.a_2) callers use. */
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Example: new ActionRunner(13, dialog).invoke() dismisses an AppThemeSelectDialogFragment
        // and returns Unit.INSTANCE, while kind 29 or -1 returns target cast to
        // UpgradeSucceededFragment.
        switch (this.kind) {
            case 0:
                // Calls the owner's context function and returns its result cast to Integer, which
                // may be null; nothing is computed here.
                return (Integer) ((DeviceActions) this.target).context.invoke();
            case 1:
                MainActivity activity = ((MainActivityViewModel) this.target).activity;
                // A view model with no attached activity makes this a no-op that still returns
                // Unit.INSTANCE.
                if (activity != null) {
                    activity.exitApp();
                }
                return Unit.INSTANCE;
            case 2:
                // This and the other fragment-returning kinds do no work; they only give the
                // stored fragment back, typed.
                return (ConnectDeviceFragment) this.target;
            case 3:
                return (ConnectFailedFragment) this.target;
            case 4:
                return (DeviceUnsupportedFragment) this.target;
            case 5:
                return (ScanDeviceFragment) this.target;
            case 6:
                return (SelectDeviceFragment) this.target;
            case 7:
                return (DashboardFragment) this.target;
            case 8:
                androidx.fragment.app.Fragment fragment = (EqEditFragment) this.target;
                // Navigation is attempted only while the fragment is resumed; otherwise the
                // request is dropped after a warning and the back stack is left as it was.
                if (!fragment.isResumed()) {
                    Log.w(AndroidCompatUtils.getClassDisplayName(fragment), "Could not popBack : Fragment is not Resumed.");
                } else {
                    NavController controller = android.support.v4.media.session.a_2.x(fragment);
                    NavBackStackEntry top = controller.getCurrentBackStackEntry();
                    // With no current entry there is nothing to pop, and the branch returns
                    // Unit.INSTANCE with no change.
                    if (top != null) {
                        NavBackStackEntry entry = top;
                        NavDestination destination = entry != null ? entry.getDestination() : null;
                        // Throws if the current entry has no destination; popping by that
                        // destination's own id with inclusive true removes the current entry
                        // itself, returning to whatever lay below it.
                        Intrinsics.checkNotNull(destination);
                        // popBackStack reports the new destination only when the pop happened.
                        controller.popBackStack(destination.getId(), true);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                ((FirmwareNoUpdateAlertFragment) this.target).dismiss();
                return Unit.INSTANCE;
            case 10:
                ((FirmwareUpToDateAlertFragment) this.target).dismiss();
                return Unit.INSTANCE;
            case 11:
                ((FragmentActivity) this.target).reportFullyDrawn();
                // Unlike the dismiss and exit kinds, this one returns null rather than
                // Unit.INSTANCE.
                return null;
            case 12:
                return (SettingMainFragment) this.target;
            case 13:
                ((AppThemeSelectDialogFragment) this.target).dismiss();
                return Unit.INSTANCE;
            case 14:
                ((AutoPowerOffTimeDialogFragment) this.target).dismiss();
                return Unit.INSTANCE;
            case 15:
                ((SettingDialogFragment) this.target).dismiss();
                return Unit.INSTANCE;
            case 16:
                return (SettingConnectivityFragment) this.target;
            case 17:
                return (SettingGoogleAnalyticsFragment) this.target;
            case 18:
                return (InformationFragment) this.target;
            case 19:
                return (SettingOpenSourceLicenseFragment) this.target;
            case 20:
                return (SettingPrivacyPolicyFragment) this.target;
            case 21:
                // Looks up the theme of the inflater's context on each call rather than holding
                // it.
                Resources.Theme theme = ((LayoutInflater) this.target).getContext().getTheme();
                return theme;
            case 22:
                return (SettingVoicePrompt2wayFragment) this.target;
            case 23:
                return (SettingVoicePromptE3CSFragment) this.target;
            case 24:
                return (SettingVoicePromptFragment) this.target;
            case 25:
                return (FirmwareDownloadingFragment) this.target;
            case 26:
                return (UpgradeLowBatteryFragment) this.target;
            case 27:
                return (FirmwareReleaseNoteFragment) this.target;
            case 28:
                return (UpgradeFailedFragment) this.target;
            // Catches every kind not listed above, so an unexpected kind throws ClassCastException
            // here unless target happens to be an UpgradeSucceededFragment.
            default:
                return (UpgradeSucceededFragment) this.target;
        }
    }
}
