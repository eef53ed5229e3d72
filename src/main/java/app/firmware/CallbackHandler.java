/*
 * Routes one single-argument callback to one of many behaviours, chosen by the kind fixed at
 * construction. Each behaviour works on the stored target and the argument passed to invoke. Each
 * case casts target and the argument to the types it expects, so a handler must be built with a
 * kind that matches its target and fed arguments of that case's type, or a ClassCastException
 * follows. Most cases write to a view model, preferences or a fragment and return Unit; cases 1
 * and 18 return a computed value instead. FirmwareLoader builds kind 0 so that
 * FirmwareProgressTask can report copy progress through it.
 */
package app.firmware;

import app.device.control.ActionRunner;

import alerts.ConnectivityAttentionAlert;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.D_2;

import app.touch.AssistantState;

import app.backpress.OnBackPressedCallback;

import callbacks.ItemCallback;

import com.dalratix.hs.hpctrl.HpConApp;
import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.services.device.ConnectResult;
import com.dalratix.hs.hpctrl.services.firmware.data.FirmwareAvailableInformation;
import com.dalratix.hs.hpctrl.ui.MainActivity;
import com.dalratix.hs.hpctrl.ui.agreement.UserAgreementFragment;
import com.dalratix.hs.hpctrl.ui.connect.connect.ConnectDeviceViewModel;
import com.dalratix.hs.hpctrl.ui.connect.guide.ConnectGuideFragment;
import com.dalratix.hs.hpctrl.ui.connect.lost.ConnectLostFragment;
import com.dalratix.hs.hpctrl.ui.connect.select.SelectDeviceOptionViewModel;
import com.dalratix.hs.hpctrl.ui.settings.connectivity.SettingConnectivityViewModel;
import com.dalratix.hs.hpctrl.ui.settings.googleanalytics.SettingGoogleAnalyticsViewModel;
import com.dalratix.hs.hpctrl.ui.settings.voiceprompt.SettingVoicePrompt2wayViewModel;
import com.dalratix.hs.hpctrl.ui.splash.SplashFragment;
import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;

import common.ArrayUtilsKt;

import app.compat2.AndroidCompatUtils;

import app.devices2.DeviceSelectHandler;
import deviceselect.DeviceSelectResult;
import app.devices2.SelectDeviceOptionFragment;

import app.eq.EqSetting;

import app.firmware.alert.FirmwareAvailableAlertFragment;
import app.firmware.alert.FirmwareChoice;

import app.frame.LoopFrame;

import java.util.Date;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import navigation.BindingAdapters;

import app.equalizer.PresetUpdater;

import app.preset2.UserPresetTypeSelectFragment;

import app.property.binding.BaseProperty;
import app.property.binding.VoicePromptProperty;

import androidx.navigation.NavDirections;

import session.SessionManager;

import app.dashboard.SoundModeViewModel;

import app.preset.PresetStore;

import timing.ElapsedTime;

import data.types.ConnectivityState;

import app.upgrade.UpgradeViewModel;

public final class CallbackHandler implements i6.l_2 {
    /**
     * Selects the branch of invoke: 0 to 19 each have a case, and every other value falls to the
     * default, which calls target as a Function1.
     */
    public final int kind;
    /**
     * Receiver of the chosen behaviour; its required type depends on kind, e.g. a
     * FirmwareAvailableInformation for 0 or a Date for 3.
     */
    public final Object target;

    public CallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Used for interim copy reports: the FirmwareData goes to the model's liveData
                // through k, the same field FirmwareLoader hands its final report to.
                FirmwareData firmwareData = (FirmwareData) obj;
                ((FirmwareAvailableInformation) target).liveData.k(firmwareData);
                return unit;
            case 1:
                // The argument is ignored; a null from the ActionRunner yields null instead of a
                // frame, otherwise e.g. 3 becomes new LoopFrame(3).
                LoopFrame loopFrame = null;
                Integer num = (Integer) ((ActionRunner) target).invoke();
                if (num != null) {
                    int intValue = num.intValue();
                    loopFrame = new LoopFrame(intValue);
                }
                return loopFrame;
            case 2:
                ElapsedTime elapsedTime = (ElapsedTime) obj;
                ((UpgradeViewModel) target).errorState.k(elapsedTime);
                return unit;
            case 3:
                // Only a true argument records anything: the target Date is formatted with the
                // store's dateFormat and written under LAST_USER_REVIEW_REQUEST_DATE, and commit
                // writes it synchronously. False leaves any earlier date in place.
                if (((Boolean) obj).booleanValue()) {
                    PresetStore storeCompanion = PresetStore.instance;
                    PresetStore store = ArrayUtilsKt.getPresetStore();
                    SharedPreferences.Editor edit = store.prefs.edit();
                    Date date = (Date) target;
                    edit.putString("LAST_USER_REVIEW_REQUEST_DATE", store.dateFormat.format(date));
                    edit.commit();
                }
                return unit;
            case 4:
                Boolean bool = (Boolean) obj;
                ItemCallback itemCallback = MainActivity.ITEM_CALLBACK;
                ((DeviceSelectHandler) target).invoke(bool);
                return unit;
            case 5:
                BindingAdapters.navigateToAction((UserAgreementFragment) target, ((Integer) obj).intValue());
                return unit;
            case 6:
                ConnectResult connectResult = (ConnectResult) obj;
                ConnectDeviceViewModel connectDeviceViewModel = (ConnectDeviceViewModel) target;
                connectDeviceViewModel.pendingResult = connectResult;
                connectDeviceViewModel.deliverResult();
                return unit;
            case 7:
                BindingAdapters.navigateToAction((ConnectGuideFragment) target, ((Integer) obj).intValue());
                return unit;
            case 8:
                NavDirections navDirections = (NavDirections) obj;
                BindingAdapters.navigateWithDirections((ConnectLostFragment) target, navDirections);
                return unit;
            case 9:
                DeviceSelectResult deviceSelectResult = (DeviceSelectResult) obj;
                SelectDeviceOptionFragment selectDeviceOptionFragment = (SelectDeviceOptionFragment) target;
                // The dialog is dismissed whatever the outcome. A null result means dismissal
                // without any fragment result; otherwise the chosen option and the view model's
                // message go back under the select-device request key.
                selectDeviceOptionFragment.dismiss();
                if (deviceSelectResult != null) {
                    Pair optionPair = new Pair("result_option_key_of_select_device_option", deviceSelectResult.option);
                    SelectDeviceOptionViewModel selectDeviceOptionViewModel = selectDeviceOptionFragment.viewModel;
                    SessionManager.setFragmentResult(selectDeviceOptionFragment, "request_key_of_select_device_option", BindingAdapters.bundleOf(optionPair, new Pair("result_model_key_of_select_device_option", selectDeviceOptionViewModel.message)));
                }
                return unit;
            case 10:
                EqSetting[] eqSettingArr = (EqSetting[]) obj;
                D_2 presets = ((PresetUpdater) target).presets;
                EqSetting firstSetting;
                String str;
                // The first setting's name becomes the preset name. A null array, an empty array
                // (turned into null) or a null name all fall back to the default_user_preset_name
                // string. E.g. [] gives the default, and a one-element array whose name is "Rock"
                // gives "Rock".
                if (eqSettingArr == null) {
                    firstSetting = null;
                } else {
                    if (eqSettingArr.length == 0) {
                        eqSettingArr = null;
                    }
                    if (eqSettingArr == null) {
                        firstSetting = null;
                    } else {
                        firstSetting = eqSettingArr[0];
                    }
                }
                if (firstSetting != null) {
                    str = firstSetting.name;
                    if (str == null) {
                        str = AndroidCompatUtils.getStringCompat(R.string.default_user_preset_name);
                    }
                } else {
                    str = AndroidCompatUtils.getStringCompat(R.string.default_user_preset_name);
                }
                presets.k(str);
                return unit;
            case 11:
                Integer num2 = (Integer) obj;
                UserPresetTypeSelectFragment userPresetTypeSelectFragment = (UserPresetTypeSelectFragment) target;
                // Same pattern as case 9: dismiss first, then send the chosen index only when one
                // was given.
                userPresetTypeSelectFragment.dismiss();
                if (num2 != null) {
                    SessionManager.setFragmentResult(userPresetTypeSelectFragment, "request_key_of_user_preset_type", BindingAdapters.bundleOf(new Pair("param_key_index_of_user_preset_type", num2)));
                }
                return unit;
            case 12:
                Pair[] pairArr = new Pair[1];
                FirmwareChoice firmwareChoice = (FirmwareChoice) obj;
                FirmwareAvailableAlertFragment firmwareAvailableAlertFragment = (FirmwareAvailableAlertFragment) target;
                // Unlike cases 9 and 11, a selection is always sent back after the dismissal.
                firmwareAvailableAlertFragment.dismiss();
                pairArr[0] = new Pair("result_key_selection_of_firmware_available", firmwareChoice.selection);
                SessionManager.setFragmentResult(firmwareAvailableAlertFragment, "request_key_of_firmware_available", BindingAdapters.bundleOf(pairArr));
                return unit;
            case 13:
                Boolean bool2 = (Boolean) obj;
                D_2 hearThroughButton = (D_2) ((SoundModeViewModel) target).hearThroughButton;
                // A missing value is passed on as false rather than as null.
                if (bool2 == null) {
                    bool2 = Boolean.FALSE;
                }
                hearThroughButton.j(bool2);
                return unit;
            case 14:
                SettingConnectivityViewModel settingConnectivityViewModel = (SettingConnectivityViewModel) target;
                // The argument is ignored. The current selection, read through d on
                // modeSelectionState.data, keys robustModeOptions; a selection with no entry gives
                // a null state, which is still passed to setValue.
                ConnectivityState connectivityState = (ConnectivityState) ((Map) settingConnectivityViewModel.robustModeOptions).get(((D_2) settingConnectivityViewModel.modeSelectionState.data).d());
                BaseProperty baseProperty = settingConnectivityViewModel.hpepPropertyService.pluginStore;
                // The property is only updated when the plugin store is present; the alert below
                // is shown either way.
                if (baseProperty != null) {
                    baseProperty.setValue(connectivityState);
                }
                Fragment fragment = (Fragment) ((Function0) settingConnectivityViewModel.stateHolder.listener).invoke();
                // The tag check keeps repeated calls from stacking a second
                // ConnectivityAttentionAlert while one is already attached to the fragment. No
                // fragment means no alert.
                if (fragment != null && fragment.getChildFragmentManager().findFragmentByTag("ConnectivityAttentionAlert") == null) {
                    new ConnectivityAttentionAlert().show(fragment.getChildFragmentManager(), "ConnectivityAttentionAlert");
                }
                return unit;
            case 15:
                Boolean bool3 = (Boolean) obj;
                boolean booleanValue = bool3.booleanValue();
                PresetStore analyticsCompanion = PresetStore.instance;
                PresetStore analyticsStore = ArrayUtilsKt.getPresetStore();
                SharedPreferences.Editor edit2 = analyticsStore.prefs.edit();
                // The choice is persisted under SEND_ANALYTICS_DATA before the analytics service
                // is switched, so the stored flag and the live service match after the call.
                edit2.putBoolean("SEND_ANALYTICS_DATA", booleanValue);
                edit2.commit();
                ((SettingGoogleAnalyticsViewModel) target).analyticsEventService.setEnabled(booleanValue);
                return unit;
            case 16:
                SettingVoicePrompt2wayViewModel settingVoicePrompt2wayViewModel = (SettingVoicePrompt2wayViewModel) target;
                VoicePromptProperty voicePromptProperty = settingVoicePrompt2wayViewModel.hpepPropertyService.voicePromptProperty;
                // Nothing happens without a voice prompt property. Otherwise the current selection
                // is looked up in voicePromptOptions, and a missing entry sets a null mode on the
                // source before refreshValue.
                if (voicePromptProperty != null) {
                    AssistantState assistantState = (AssistantState) ((Map) settingVoicePrompt2wayViewModel.voicePromptOptions).get(((D_2) settingVoicePrompt2wayViewModel.selectionState.data).d());
                    Object mode = null;
                    if (assistantState != null) {
                        mode = assistantState.resolveMode();
                    }
                    voicePromptProperty.source.setValue(mode);
                    voicePromptProperty.refreshValue();
                }
                return unit;
            case 17:
                BindingAdapters.navigateToAction((SplashFragment) target, ((Integer) obj).intValue());
                return unit;
            case 18:
                // Besides case 1, the only case that returns something other than Unit: it passes
                // back dispatchBackPressed's own result.
                return FirmwareUpdateAlert.dispatchBackPressed((FirmwareUpdateAlert) target, (OnBackPressedCallback) obj);
            case 19:
                ((HpConApp) target).appState.j((Boolean) obj);
                return unit;
            default:
                Boolean bool4 = (Boolean) obj;
                int none = HpConApp.NONE;
                ((Function1) target).invoke(bool4);
                return unit;
        }
    }
}
