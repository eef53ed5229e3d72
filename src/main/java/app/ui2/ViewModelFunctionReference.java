/*
 * Adapts single-argument callbacks to view-model, controller and store methods: kind picks the
 * branch, the argument is cast to that branch's value type and the receiver to its target, and
 * every branch returns Unit.INSTANCE. Many kinds come in pairs that run identical code, such as 1
 * and 2, 7 and 9, 11 and 13, 22 and 23, and 26 with the default. The constructor hands the
 * reference details to its superclass and keeps only kind.
 */
package app.ui2;

import W5.Unit;

import app.dashboard.DashboardViewModel2;
import app.dashboard.EqualizerController;
import app.dashboard.FirmwareAlertViewModel;
import app.eqedit.DefaultAction;
import equalizer.BandLevels;
import app.eq.EqSetting;
import app.equalizer.EqualizerViewModel;
import app.equalizer.PresetUpdater;
import app.state.InformationState;
import androidx.lifecycle.Observer;
import app.store.SettingsStore;

import com.dalratix.hs.hpctrl.services.firmware.data.FirmwareAvailableInformation;
import com.dalratix.hs.hpctrl.ui.dashboard.DashboardViewModel;
import com.dalratix.hs.hpctrl.ui.eq.EqEditViewModel;
import com.dalratix.hs.hpctrl.ui.eq.graph.EQGraphContainer;

import data.types.SoundField;

import kotlin.jvm.functions.Function0;
import i6.Function1;

import j6.Intrinsics;
import j6.h_2;

import java.util.Map;
import java.util.Set;

public final class ViewModelFunctionReference extends h_2 implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 28 have their own case, and every other value
     * takes the default settings-store map update.
     */
    public final int kind;

    /**
     * Each branch casts this.receiver to its own target type, so kind must match the receiver's
     * class or invoke throws ClassCastException.
     */
    public ViewModelFunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * A value of the wrong type for the chosen kind also throws ClassCastException, at the first
     * cast in its branch.
     */
    @Override
    public final Object invoke(final Object p1) {
        switch (this.kind) {
            case 0:
                // The boxed Boolean goes to the dashboard view model unconverted.
                Boolean connected = (Boolean) p1;
                DashboardViewModel.handleConnectionState((DashboardViewModel) this.receiver, connected);
                return Unit.INSTANCE;
            case 1:
                // The battery-level map is passed as is; kind 2 does the same.
                Map batteryLevels = (Map) p1;

                DashboardViewModel2.updateBatteryLevels((DashboardViewModel2) this.receiver, batteryLevels);
                return Unit.INSTANCE;
            case 2:
                Map levels = (Map) p1;

                DashboardViewModel2.updateBatteryLevels((DashboardViewModel2) this.receiver, levels);
                return Unit.INSTANCE;
            case 3: {
                Boolean locked = (Boolean) p1;
                // This is the dashboard EqualizerController, a different class from the
                // app.equalizer controller that kinds 11 to 14 use.
                EqualizerController controller = (EqualizerController) this.receiver;
                // True only when the value equals Boolean.TRUE, so FALSE or any other value
                // deactivates the editor navigator.
                boolean enabled = Intrinsics.areEqual(locked, Boolean.TRUE);
                controller.editorNavigator.active = enabled;
                return Unit.INSTANCE;
            }
            case 4: {
                Boolean locked = (Boolean) p1;
                EqualizerController controller = (EqualizerController) this.receiver;
                boolean enabled = Intrinsics.areEqual(locked, Boolean.TRUE);
                controller.editorNavigator.active = enabled;
                return Unit.INSTANCE;
            }
            case 5:
                FirmwareAvailableInformation information = (FirmwareAvailableInformation) p1;

                // Firmware availability goes to the alert view model's static handler together
                // with its receiver; kind 6 is identical.
                FirmwareAlertViewModel.onFirmwareUpdated((FirmwareAlertViewModel) this.receiver, information);
                return Unit.INSTANCE;
            case 6:
                FirmwareAvailableInformation availableInformation = (FirmwareAvailableInformation) p1;

                FirmwareAlertViewModel.onFirmwareUpdated((FirmwareAlertViewModel) this.receiver, availableInformation);
                return Unit.INSTANCE;
            case 7: {
                Boolean locked = (Boolean) p1;
                EqEditViewModel viewModel = (EqEditViewModel) this.receiver;
                Boolean expected = Boolean.TRUE;
                boolean enabled = Intrinsics.areEqual(locked, expected);
                // The edit state follows the flag and is enabled only on TRUE.
                viewModel.editState.enabled = enabled;
                if (!Intrinsics.areEqual(locked, expected)) {
                    Function0 action = viewModel.disconnectCallback;
                    // The stored callback is replaced with a DefaultAction before the old one
                    // runs, so a later not-TRUE value, even one raised inside the old callback,
                    // invokes the DefaultAction instead of running the old callback again.
                    viewModel.disconnectCallback = new DefaultAction();
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Boolean locked = (Boolean) p1;
                EqEditViewModel viewModel = (EqEditViewModel) this.receiver;
                // Same one-shot disconnect handling as kind 7, but editState.enabled is left
                // unchanged.
                if (!Intrinsics.areEqual(locked, Boolean.TRUE)) {
                    Function0 action = viewModel.disconnectCallback;
                    viewModel.disconnectCallback = new DefaultAction();
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Boolean locked = (Boolean) p1;
                EqEditViewModel viewModel = (EqEditViewModel) this.receiver;
                Boolean expected = Boolean.TRUE;
                boolean enabled = Intrinsics.areEqual(locked, expected);
                viewModel.editState.enabled = enabled;
                if (!Intrinsics.areEqual(locked, expected)) {
                    Function0 action = viewModel.disconnectCallback;
                    viewModel.disconnectCallback = new DefaultAction();
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Boolean locked = (Boolean) p1;
                EqEditViewModel viewModel = (EqEditViewModel) this.receiver;
                if (!Intrinsics.areEqual(locked, Boolean.TRUE)) {
                    Function0 action = viewModel.disconnectCallback;
                    viewModel.disconnectCallback = new DefaultAction();
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                EqSetting[] settings = (EqSetting[]) p1;

                // Kinds 11 and 13 pass the settings array to updateSlots, and 12 and 14 to
                // updatePresets, all on the app.equalizer controller.
                app.equalizer.EqualizerController.updateSlots((app.equalizer.EqualizerController) this.receiver, settings);
                return Unit.INSTANCE;
            }
            case 12: {
                EqSetting[] settings = (EqSetting[]) p1;

                app.equalizer.EqualizerController.updatePresets((app.equalizer.EqualizerController) this.receiver, settings);
                return Unit.INSTANCE;
            }
            case 13: {
                EqSetting[] settings = (EqSetting[]) p1;

                app.equalizer.EqualizerController.updateSlots((app.equalizer.EqualizerController) this.receiver, settings);
                return Unit.INSTANCE;
            }
            case 14: {
                EqSetting[] settings = (EqSetting[]) p1;

                app.equalizer.EqualizerController.updatePresets((app.equalizer.EqualizerController) this.receiver, settings);
                return Unit.INSTANCE;
            }
            case 15: {
                EqSetting[] settings = (EqSetting[]) p1;

                // Both preset-updater kinds forward the same array to its static updatePresets.
                PresetUpdater.updatePresets((PresetUpdater) this.receiver, settings);
                return Unit.INSTANCE;
            }
            case 16: {
                EqSetting[] settings = (EqSetting[]) p1;

                PresetUpdater.updatePresets((PresetUpdater) this.receiver, settings);
                return Unit.INSTANCE;
            }
            case 17:
                // Kinds 17 and 19 store preset availability as a plain boolean that is true only
                // for TRUE.
                Boolean presetsAvailable = (Boolean) p1;
                ((EqualizerViewModel) this.receiver).availablePresets.set(Intrinsics.areEqual(presetsAvailable, Boolean.TRUE));
                return Unit.INSTANCE;
            case 18:
                // The view is marked visible only while the sound field is OFF, and any other
                // SoundField hides it; kind 20 matches.
                SoundField soundField = (SoundField) p1;
                ((EqualizerViewModel) this.receiver).visibleLiveData.set(soundField == SoundField.OFF);
                return Unit.INSTANCE;
            case 19:
                Boolean available = (Boolean) p1;
                ((EqualizerViewModel) this.receiver).availablePresets.set(Intrinsics.areEqual(available, Boolean.TRUE));
                return Unit.INSTANCE;
            case 20:
                SoundField field = (SoundField) p1;
                ((EqualizerViewModel) this.receiver).visibleLiveData.set(field == SoundField.OFF);
                return Unit.INSTANCE;
            case 21:
                final BandLevels bands = (BandLevels) p1;

                // The band levels go to the graph container's static applyBands, with the
                // container as receiver.
                EQGraphContainer.applyBands((EQGraphContainer) this.receiver, bands);
                return Unit.INSTANCE;
            // Kinds 22 and 23 pass the argument to the receiver's Observer.onChanged without
            // casting it.
            case 22:
                ((Observer)this.receiver).onChanged(p1);
                return Unit.INSTANCE;
            case 23:
                ((Observer)this.receiver).onChanged(p1);
                return Unit.INSTANCE;
            case 24:
                final InformationState info = (InformationState) p1;

                // The information state is applied to the settings store; kind 27 is identical.
                SettingsStore.applyInformation((SettingsStore) this.receiver, info);
                return Unit.INSTANCE;
            case 25:
                final Set noInfo = (Set) p1;

                // The set goes to the store's static applyFlags; kind 28 is identical.
                SettingsStore.applyFlags((SettingsStore) this.receiver, noInfo);
                return Unit.INSTANCE;
            case 26:
                // Kind 26 and the default both replace the store's map state through its update
                // method.
                final Map mapState = (Map) p1;

                ((SettingsStore) this.receiver).mapState.update(mapState);
                return Unit.INSTANCE;
            case 27:
                final InformationState info2 = (InformationState) p1;

                SettingsStore.applyInformation((SettingsStore) this.receiver, info2);
                return Unit.INSTANCE;
            case 28:
                final Set noInfo2 = (Set) p1;

                SettingsStore.applyFlags((SettingsStore) this.receiver, noInfo2);
                return Unit.INSTANCE;
            default:
                final Map mapState2 = (Map) p1;

                ((SettingsStore) this.receiver).mapState.update(mapState2);
                return Unit.INSTANCE;
        }
    }
}
