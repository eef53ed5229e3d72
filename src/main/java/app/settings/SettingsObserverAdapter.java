/*
 * Acts as one Function1 callback that routes each observed value to a settings view model or
 * firmware status controller, chosen by the classId fixed at construction. Each case casts the
 * bound receiver kept by FunctionReference to the type it expects, and the incoming value to the
 * type it consumes, so classId and receiver must be paired or the cast throws ClassCastException.
 * Boolean cases call trigger on a holder unless the value is Boolean.TRUE. The other cases forward
 * the value to a static helper on the receiver's class or update its state directly. Every branch
 * returns Unit.INSTANCE.
 */
package app.settings;

import app.observer.FirmwareState;
import app.touch.AssistantState;
import app.touch.TouchFunction;

import kotlin.Unit;

import com.dalratix.hs.hpctrl.services.firmware.data.FirmwareAvailableInformation;
import com.dalratix.hs.hpctrl.ui.settings.SettingMainViewModel;
import com.dalratix.hs.hpctrl.ui.settings.connectivity.SettingConnectivityViewModel;
import com.dalratix.hs.hpctrl.ui.settings.googleanalytics.SettingGoogleAnalyticsViewModel;
import com.dalratix.hs.hpctrl.ui.settings.information.InformationViewModel;
import com.dalratix.hs.hpctrl.ui.settings.opensourcelicense.SettingOpenSourceLicenseViewModel;
import com.dalratix.hs.hpctrl.ui.settings.privacypolicy.SettingPrivacyPolicyViewModel;
import com.dalratix.hs.hpctrl.ui.settings.touchfunction.SettingTouchFunctionViewModel;
import com.dalratix.hs.hpctrl.ui.settings.voiceprompt.SettingVoicePrompt2wayViewModel;

import presenters.ConnectivityViewModel;
import presenters.FirmwareStatusController;

import kotlin.jvm.functions.Function1;

import runtime.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import data.types.ConnectivityState;

import app.state.InformationState;

public final class SettingsObserverAdapter extends FunctionReference implements Function1 {
    // Selects which bound observer this instance dispatches to
    public final int classId;

    /**
     * The first six arguments go to FunctionReference unchanged, and the receiver given there is
     * what every case later casts; classId is stored only for invoke to switch on.
     */
    public SettingsObserverAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int classId) {
        super(arity, receiver, owner, name, signature, flags);
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Function1 must return an Object and these observers produce no value, so the shared Unit
        // instance is returned from every branch.
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                Boolean value = (Boolean) obj;
                SettingMainViewModel viewModel = (SettingMainViewModel) this.receiver;
                // Dereferencing the receiver here makes a null receiver fail with
                // NullPointerException before the holder is read; the returned class itself is
                // unused.
                viewModel.getClass();
                // Intrinsics.areEqual tolerates null, so only Boolean.TRUE skips the trigger: obj
                // = false fires it, obj = null fires it too, and obj = true does nothing.
                if (!Intrinsics.areEqual(value, Boolean.TRUE)) {
                    viewModel.stateHolder.trigger();
                }
                return unit;
            }
            // Same reaction as case 0, on the same view model type.
            case 1: {
                Boolean value = (Boolean) obj;
                SettingMainViewModel viewModel = (SettingMainViewModel) this.receiver;
                viewModel.getClass();
                if (!Intrinsics.areEqual(value, Boolean.TRUE)) {
                    viewModel.stateHolder.trigger();
                }
                return unit;
            }
            // Case 5 repeats this branch; both fire the connectivity view model's stateHolder for
            // any value other than TRUE.
            case 2: {
                Boolean value = (Boolean) obj;
                SettingConnectivityViewModel viewModel = (SettingConnectivityViewModel) this.receiver;
                viewModel.getClass();
                if (!Intrinsics.areEqual(value, Boolean.TRUE)) {
                    viewModel.stateHolder.trigger();
                }
                return unit;
            }
            // Cases 3 and 4 pass the connectivity state, null included, to the view model's static
            // applyRobustMode together with the receiver.
            case 3: {
                ConnectivityState connectivityState = (ConnectivityState) obj;
                SettingConnectivityViewModel viewModel = (SettingConnectivityViewModel) this.receiver;
                SettingConnectivityViewModel.applyRobustMode(viewModel, connectivityState);
                return unit;
            }
            case 4: {
                ConnectivityState connectivityState = (ConnectivityState) obj;
                SettingConnectivityViewModel viewModel = (SettingConnectivityViewModel) this.receiver;
                SettingConnectivityViewModel.applyRobustMode(viewModel, connectivityState);
                return unit;
            }
            case 5: {
                Boolean value = (Boolean) obj;
                SettingConnectivityViewModel viewModel = (SettingConnectivityViewModel) this.receiver;
                viewModel.getClass();
                if (!Intrinsics.areEqual(value, Boolean.TRUE)) {
                    viewModel.stateHolder.trigger();
                }
                return unit;
            }
            case 6: {
                FirmwareAvailableInformation firmwareAvailableInformation = (FirmwareAvailableInformation) obj;
                ConnectivityViewModel connectivityViewModel = (ConnectivityViewModel) this.receiver;
                // Narrows the incoming information so setFirmwareInfo gets either an object whose
                // isUpdateAvailable is true or null: a null input stays null, and an input
                // reporting no update is replaced by null.
                if (firmwareAvailableInformation != null) {
                    connectivityViewModel.getClass();
                    if (!firmwareAvailableInformation.isUpdateAvailable()) {
                        firmwareAvailableInformation = null;
                    }
                } else {
                    firmwareAvailableInformation = null;
                }
                connectivityViewModel.setFirmwareInfo(firmwareAvailableInformation);
                return unit;
            }
            // Identical to case 6.
            case 7: {
                FirmwareAvailableInformation firmwareAvailableInformation = (FirmwareAvailableInformation) obj;
                ConnectivityViewModel connectivityViewModel = (ConnectivityViewModel) this.receiver;
                if (firmwareAvailableInformation != null) {
                    connectivityViewModel.getClass();
                    if (!firmwareAvailableInformation.isUpdateAvailable()) {
                        firmwareAvailableInformation = null;
                    }
                } else {
                    firmwareAvailableInformation = null;
                }
                connectivityViewModel.setFirmwareInfo(firmwareAvailableInformation);
                return unit;
            }
            case 8: {
                FirmwareState firmwareState = (FirmwareState) obj;
                FirmwareStatusController firmwareStatusController = (FirmwareStatusController) this.receiver;
                firmwareStatusController.getClass();
                // Any state other than Idle sets visibility 0, and null counts as other because
                // this is a reference comparison; Idle sets 8. On Android views these are VISIBLE
                // and GONE, so the status view shows only while the state is not Idle.
                firmwareStatusController.view.setVisibility(firmwareState != FirmwareState.Idle ? 0 : 8);
                return unit;
            }
            // Unlike cases 6 and 7, the information goes on without the isUpdateAvailable filter,
            // null included; case 11 does the same, just as case 10 repeats case 8.
            case 9: {
                FirmwareAvailableInformation firmwareAvailableInformation = (FirmwareAvailableInformation) obj;
                FirmwareStatusController.updateFirmwareInfo((FirmwareStatusController) this.receiver, firmwareAvailableInformation);
                return unit;
            }
            case 10: {
                FirmwareState firmwareState = (FirmwareState) obj;
                FirmwareStatusController firmwareStatusController = (FirmwareStatusController) this.receiver;
                firmwareStatusController.getClass();
                firmwareStatusController.view.setVisibility(firmwareState != FirmwareState.Idle ? 0 : 8);
                return unit;
            }
            case 11: {
                FirmwareAvailableInformation firmwareAvailableInformation = (FirmwareAvailableInformation) obj;
                FirmwareStatusController.updateFirmwareInfo((FirmwareStatusController) this.receiver, firmwareAvailableInformation);
                return unit;
            }
            // Cases 12 and 13 fire the analytics view model's eventHolder; cases 14 and 17 do the
            // same on the information view model.
            case 12: {
                Boolean value = (Boolean) obj;
                SettingGoogleAnalyticsViewModel viewModel = (SettingGoogleAnalyticsViewModel) this.receiver;
                viewModel.getClass();
                if (!Intrinsics.areEqual(value, Boolean.TRUE)) {
                    viewModel.eventHolder.trigger();
                }
                return unit;
            }
            case 13: {
                Boolean value = (Boolean) obj;
                SettingGoogleAnalyticsViewModel viewModel = (SettingGoogleAnalyticsViewModel) this.receiver;
                viewModel.getClass();
                if (!Intrinsics.areEqual(value, Boolean.TRUE)) {
                    viewModel.eventHolder.trigger();
                }
                return unit;
            }
            case 14: {
                Boolean value = (Boolean) obj;
                InformationViewModel viewModel = (InformationViewModel) this.receiver;
                viewModel.getClass();
                if (!Intrinsics.areEqual(value, Boolean.TRUE)) {
                    viewModel.eventHolder.trigger();
                }
                return unit;
            }
            // Cases 15 and 16 hand the information state to mergeChannelLabels together with the
            // receiver.
            case 15: {
                InformationState informationState = (InformationState) obj;
                InformationViewModel viewModel = (InformationViewModel) this.receiver;
                InformationViewModel.mergeChannelLabels(viewModel, informationState);
                return unit;
            }
            case 16: {
                InformationState informationState = (InformationState) obj;
                InformationViewModel viewModel = (InformationViewModel) this.receiver;
                InformationViewModel.mergeChannelLabels(viewModel, informationState);
                return unit;
            }
            case 17: {
                Boolean value = (Boolean) obj;
                InformationViewModel viewModel = (InformationViewModel) this.receiver;
                viewModel.getClass();
                if (!Intrinsics.areEqual(value, Boolean.TRUE)) {
                    viewModel.eventHolder.trigger();
                }
                return unit;
            }
            // Cases 18 to 21 fire connectionState on the open source license view model (18, 19)
            // and the privacy policy view model (20, 21).
            case 18: {
                Boolean value = (Boolean) obj;
                SettingOpenSourceLicenseViewModel viewModel = (SettingOpenSourceLicenseViewModel) this.receiver;
                viewModel.getClass();
                if (!Intrinsics.areEqual(value, Boolean.TRUE)) {
                    viewModel.connectionState.trigger();
                }
                return unit;
            }
            case 19: {
                Boolean value = (Boolean) obj;
                SettingOpenSourceLicenseViewModel viewModel = (SettingOpenSourceLicenseViewModel) this.receiver;
                viewModel.getClass();
                if (!Intrinsics.areEqual(value, Boolean.TRUE)) {
                    viewModel.connectionState.trigger();
                }
                return unit;
            }
            case 20: {
                Boolean value = (Boolean) obj;
                SettingPrivacyPolicyViewModel viewModel = (SettingPrivacyPolicyViewModel) this.receiver;
                viewModel.getClass();
                if (!Intrinsics.areEqual(value, Boolean.TRUE)) {
                    viewModel.connectionState.trigger();
                }
                return unit;
            }
            case 21: {
                Boolean value = (Boolean) obj;
                SettingPrivacyPolicyViewModel viewModel = (SettingPrivacyPolicyViewModel) this.receiver;
                viewModel.getClass();
                if (!Intrinsics.areEqual(value, Boolean.TRUE)) {
                    viewModel.connectionState.trigger();
                }
                return unit;
            }
            // Cases 22 and 25 fire propertyHolder on the touch function view model.
            case 22: {
                Boolean value = (Boolean) obj;
                SettingTouchFunctionViewModel viewModel = (SettingTouchFunctionViewModel) this.receiver;
                viewModel.getClass();
                if (!Intrinsics.areEqual(value, Boolean.TRUE)) {
                    viewModel.propertyHolder.trigger();
                }
                return unit;
            }
            // Cases 23 and 24 pass the touch function value to the view model's static applyState.
            case 23: {
                TouchFunction touchFunction = (TouchFunction) obj;
                SettingTouchFunctionViewModel viewModel = (SettingTouchFunctionViewModel) this.receiver;
                SettingTouchFunctionViewModel.applyState(viewModel, touchFunction);
                return unit;
            }
            case 24: {
                TouchFunction touchFunction = (TouchFunction) obj;
                SettingTouchFunctionViewModel viewModel = (SettingTouchFunctionViewModel) this.receiver;
                SettingTouchFunctionViewModel.applyState(viewModel, touchFunction);
                return unit;
            }
            case 25: {
                Boolean value = (Boolean) obj;
                SettingTouchFunctionViewModel viewModel = (SettingTouchFunctionViewModel) this.receiver;
                viewModel.getClass();
                if (!Intrinsics.areEqual(value, Boolean.TRUE)) {
                    viewModel.propertyHolder.trigger();
                }
                return unit;
            }
            // Same reaction as the default branch, firing the voice prompt view model's
            // stateHolder.
            case 26: {
                Boolean value = (Boolean) obj;
                SettingVoicePrompt2wayViewModel viewModel = (SettingVoicePrompt2wayViewModel) this.receiver;
                viewModel.getClass();
                if (!Intrinsics.areEqual(value, Boolean.TRUE)) {
                    viewModel.stateHolder.trigger();
                }
                return unit;
            }
            // Cases 27 and 28 forward the assistant state to applyVoicePromptSelection.
            case 27: {
                AssistantState assistantState = (AssistantState) obj;
                SettingVoicePrompt2wayViewModel viewModel = (SettingVoicePrompt2wayViewModel) this.receiver;
                SettingVoicePrompt2wayViewModel.applyVoicePromptSelection(viewModel, assistantState);
                return unit;
            }
            case 28: {
                AssistantState assistantState = (AssistantState) obj;
                SettingVoicePrompt2wayViewModel viewModel = (SettingVoicePrompt2wayViewModel) this.receiver;
                SettingVoicePrompt2wayViewModel.applyVoicePromptSelection(viewModel, assistantState);
                return unit;
            }
            // Reached for classId 29 and for any value outside 0 to 28, so an unlisted id still
            // casts the receiver to the voice prompt view model.
            default: {
                Boolean value = (Boolean) obj;
                SettingVoicePrompt2wayViewModel viewModel = (SettingVoicePrompt2wayViewModel) this.receiver;
                viewModel.getClass();
                if (!Intrinsics.areEqual(value, Boolean.TRUE)) {
                    viewModel.stateHolder.trigger();
                }
                return unit;
            }
        }
    }
}
