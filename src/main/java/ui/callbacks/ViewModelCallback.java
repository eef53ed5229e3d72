/*
 * Adapts a one-argument function to one of several view model or application members, chosen by
 * the caseIndex fixed at construction. invoke casts the argument and the bound receiver to the
 * types its case expects. It then either calls a static or instance member of that receiver or
 * runs a short inline body, and always returns Unit.INSTANCE. Several indices lead to identical
 * behavior. Exit-style cases emit an exit event whenever the argument is anything other than
 * Boolean.TRUE.
 */
package ui.callbacks;

import app.firmware.FirmwareData;

import app.lifecycle.LifecycleEvent;

import app.touch.AssistantState;

import app.upgrade.UpgradeEvent;

import upgrade.RequestType;

import com.dalratix.hs.hpctrl.HpConApp;
import com.dalratix.hs.hpctrl.ui.settings.voiceprompt.SettingVoicePromptViewModel;
import com.dalratix.hs.hpctrl.ui.splash.SplashFragmentViewModel;
import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;
import com.dalratix.hs.hpctrl.ui.upgrade.downloading.FirmwareDownloadingViewModel;
import com.dalratix.hs.hpctrl.ui.upgrade.lowbattery.UpgradeLowBatteryViewModel;
import com.dalratix.hs.hpctrl.ui.upgrade.processing.UpgradeProcessingViewModel;
import com.dalratix.hs.hpctrl.ui.upgrade.releasenote.FirmwareReleaseNoteViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Bound function reference to a view model or application member; the target is chosen by [caseIndex].
 */
public final class ViewModelCallback extends FunctionReference implements Function1 {
    /**
     * Selects the branch in invoke; it must match the receiver's class and argument type, or a
     * cast in that branch throws ClassCastException.
     */
    public final int caseIndex;

    /**
     * The first six arguments go unchanged to the FunctionReference base, which supplies the
     * receiver; only i_2 is kept here.
     */
    public ViewModelCallback(int arity, Object obj, Class klass, String name, String desc, int i, int i_2) {
        super(arity, obj, klass, name, desc, i);
        this.caseIndex = i_2;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p1) {
        // Each branch casts p1 before use, so a wrong argument type fails at the cast before any
        // member runs.
        switch(caseIndex) {
            // Cases 0 and 3 behave alike. A false or null argument fails areEqual with TRUE and
            // emits the voice prompt screen's exit event, while true does nothing.
            case 0:
            {
                Boolean it = (Boolean)p1;
                SettingVoicePromptViewModel viewModel = (SettingVoicePromptViewModel)this.receiver;
                if (!Intrinsics.areEqual(it, Boolean.TRUE)) {
                    viewModel.exitEvent.emit();
                }
                return Unit.INSTANCE;
            }
            // Cases 1 and 2 both pass the AssistantState to the static applyState with the
            // receiver as the first argument.
            case 1:
            {
                AssistantState it = (AssistantState)p1;
                SettingVoicePromptViewModel.applyState((SettingVoicePromptViewModel)this.receiver, it);
                return Unit.INSTANCE;
            }
            case 2:
            {
                AssistantState it = (AssistantState)p1;
                SettingVoicePromptViewModel.applyState((SettingVoicePromptViewModel)this.receiver, it);
                return Unit.INSTANCE;
            }
            case 3:
            {
                Boolean it = (Boolean)p1;
                SettingVoicePromptViewModel viewModel = (SettingVoicePromptViewModel)this.receiver;
                if (!Intrinsics.areEqual(it, Boolean.TRUE)) {
                    viewModel.exitEvent.emit();
                }
                return Unit.INSTANCE;
            }
            // Cases 4, 5 and 8 forward the Boolean unchanged, null included, to
            // handleModelInitialized.
            case 4:
            {
                Boolean it = (Boolean)p1;
                SplashFragmentViewModel.handleModelInitialized((SplashFragmentViewModel)this.receiver, it);
                return Unit.INSTANCE;
            }
            case 5:
            {
                Boolean it = (Boolean)p1;
                SplashFragmentViewModel.handleModelInitialized((SplashFragmentViewModel)this.receiver, it);
                return Unit.INSTANCE;
            }
            // Cases 6 and 9 store the flag and then call updateState, so the state is recomputed
            // with the new permission value.
            case 6:
            {
                Boolean it = (Boolean)p1;
                SplashFragmentViewModel viewModel = (SplashFragmentViewModel)this.receiver;
                // Only Boolean.TRUE yields true, so a null argument clears permissionGranted.
                viewModel.permissionGranted = Intrinsics.areEqual(it, Boolean.TRUE);
                viewModel.updateState();
                return Unit.INSTANCE;
            }
            // Cases 7 and 10 set enabled the same way, with null counted as false, and then
            // recompute the state.
            case 7:
            {
                Boolean it = (Boolean)p1;
                SplashFragmentViewModel viewModel = (SplashFragmentViewModel)this.receiver;
                viewModel.enabled = Intrinsics.areEqual(it, Boolean.TRUE);
                viewModel.updateState();
                return Unit.INSTANCE;
            }
            case 8:
            {
                Boolean it = (Boolean)p1;
                SplashFragmentViewModel.handleModelInitialized((SplashFragmentViewModel)this.receiver, it);
                return Unit.INSTANCE;
            }
            case 9:
            {
                Boolean it = (Boolean)p1;
                SplashFragmentViewModel viewModel = (SplashFragmentViewModel)this.receiver;
                viewModel.permissionGranted = Intrinsics.areEqual(it, Boolean.TRUE);
                viewModel.updateState();
                return Unit.INSTANCE;
            }
            case 10:
            {
                Boolean it = (Boolean)p1;
                SplashFragmentViewModel viewModel = (SplashFragmentViewModel)this.receiver;
                viewModel.enabled = Intrinsics.areEqual(it, Boolean.TRUE);
                viewModel.updateState();
                return Unit.INSTANCE;
            }
            // Cases 11 and 12 pass the lifecycle event to the application's static
            // reportAnalyticsOnPause.
            case 11:
            {
                LifecycleEvent it = (LifecycleEvent)p1;
                HpConApp.reportAnalyticsOnPause((HpConApp)this.receiver, it);
                return Unit.INSTANCE;
            }
            case 12:
            {
                LifecycleEvent it = (LifecycleEvent)p1;
                HpConApp.reportAnalyticsOnPause((HpConApp)this.receiver, it);
                return Unit.INSTANCE;
            }
            // Cases 13 and 15 emit exit with ExitCode.Canceled unless the argument is TRUE.
            case 13:
            {
                Boolean it = (Boolean)p1;
                FirmwareDownloadingViewModel viewModel = (FirmwareDownloadingViewModel)this.receiver;
                if (!Intrinsics.areEqual(it, Boolean.TRUE)) {
                    viewModel.exitEvent.emit(FirmwareUpdateAlert.ExitCode.Canceled);
                }
                return Unit.INSTANCE;
            }
            // Cases 14 and 16 hand the FirmwareData to the downloading view model's static
            // handleResult.
            case 14:
            {
                FirmwareData it = (FirmwareData)p1;
                FirmwareDownloadingViewModel.handleResult((FirmwareDownloadingViewModel)this.receiver, it);
                return Unit.INSTANCE;
            }
            case 15:
            {
                Boolean it = (Boolean)p1;
                FirmwareDownloadingViewModel viewModel = (FirmwareDownloadingViewModel)this.receiver;
                if (!Intrinsics.areEqual(it, Boolean.TRUE)) {
                    viewModel.exitEvent.emit(FirmwareUpdateAlert.ExitCode.Canceled);
                }
                return Unit.INSTANCE;
            }
            case 16:
            {
                FirmwareData it = (FirmwareData)p1;
                FirmwareDownloadingViewModel.handleResult((FirmwareDownloadingViewModel)this.receiver, it);
                return Unit.INSTANCE;
            }
            // Cases 17 and 18 cancel out of the low battery screen on a false or null argument.
            case 17:
            {
                Boolean it = (Boolean)p1;
                UpgradeLowBatteryViewModel viewModel = (UpgradeLowBatteryViewModel)this.receiver;
                if (!Intrinsics.areEqual(it, Boolean.TRUE)) {
                    viewModel.exitEvent.emit(FirmwareUpdateAlert.ExitCode.Canceled);
                }
                return Unit.INSTANCE;
            }
            case 18:
            {
                Boolean it = (Boolean)p1;
                UpgradeLowBatteryViewModel viewModel = (UpgradeLowBatteryViewModel)this.receiver;
                if (!Intrinsics.areEqual(it, Boolean.TRUE)) {
                    viewModel.exitEvent.emit(FirmwareUpdateAlert.ExitCode.Canceled);
                }
                return Unit.INSTANCE;
            }
            // Cases 19 and 26 forward the connection flag to the static onConnectionChanged.
            case 19:
            {
                Boolean it = (Boolean)p1;
                UpgradeProcessingViewModel.onConnectionChanged((UpgradeProcessingViewModel)this.receiver, it);
                return Unit.INSTANCE;
            }
            // Cases 20 and 23 call handleResult directly on the receiver instance, not through a
            // static helper.
            case 20:
            {
                UpgradeEvent it = (UpgradeEvent)p1;
                ((UpgradeProcessingViewModel)this.receiver).handleResult(it);
                return Unit.INSTANCE;
            }
            // Cases 21 and 24 update the processing screen title from the RequestType.
            case 21:
            {
                RequestType it = (RequestType)p1;
                ((UpgradeProcessingViewModel)this.receiver).updateTitle(it);
                return Unit.INSTANCE;
            }
            // Cases 22 and 25 pass the boxed Double progress unchanged to onProgressUpdate.
            case 22:
            {
                Double it = (Double)p1;
                UpgradeProcessingViewModel.onProgressUpdate((UpgradeProcessingViewModel)this.receiver, it);
                return Unit.INSTANCE;
            }
            case 23:
            {
                UpgradeEvent it = (UpgradeEvent)p1;
                ((UpgradeProcessingViewModel)this.receiver).handleResult(it);
                return Unit.INSTANCE;
            }
            case 24:
            {
                RequestType it = (RequestType)p1;
                ((UpgradeProcessingViewModel)this.receiver).updateTitle(it);
                return Unit.INSTANCE;
            }
            case 25:
            {
                Double it = (Double)p1;
                UpgradeProcessingViewModel.onProgressUpdate((UpgradeProcessingViewModel)this.receiver, it);
                return Unit.INSTANCE;
            }
            case 26:
            {
                Boolean it = (Boolean)p1;
                UpgradeProcessingViewModel.onConnectionChanged((UpgradeProcessingViewModel)this.receiver, it);
                return Unit.INSTANCE;
            }
            // Case 27 cancels out of the release note screen unless the argument is TRUE.
            case 27:
            {
                Boolean it = (Boolean)p1;
                FirmwareReleaseNoteViewModel viewModel = (FirmwareReleaseNoteViewModel)this.receiver;
                if (!Intrinsics.areEqual(it, Boolean.TRUE)) {
                    viewModel.exitEvent.emit(FirmwareUpdateAlert.ExitCode.Canceled);
                }
                return Unit.INSTANCE;
            }
            // The raw Map is passed unchecked, so its key and value types are not verified here.
            case 28:
            {
                Map it = (Map)p1;
                FirmwareReleaseNoteViewModel.onRemainUpdated((FirmwareReleaseNoteViewModel)this.receiver, it);
                return Unit.INSTANCE;
            }
            // Handles index 29 and every index outside 0 to 28, negatives included, the same way
            // as case 27.
            default:
            {
                Boolean it = (Boolean)p1;
                FirmwareReleaseNoteViewModel viewModel = (FirmwareReleaseNoteViewModel)this.receiver;
                if (!Intrinsics.areEqual(it, Boolean.TRUE)) {
                    viewModel.exitEvent.emit(FirmwareUpdateAlert.ExitCode.Canceled);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
