/*
 * Drives the equalizer's availability and visibility from the connection state and, for one
 * headphone model, from the sound field property. startObserving and stopObserving should be
 * called in pairs. soundFieldObserved records whether the sound field observer was added, so stop
 * still removes it when the reported model has changed in between. For models other than the
 * matched one, visibleLiveData is set to true straight away.
 */
package app.equalizer;

import androidx.lifecycle.A_2;
import androidx.lifecycle.D_2;

import analytics.DeviceServiceSolver;
import app.connection.state.ConnectionStateMonitor;
import app.device.model.ModelInformation;
import app.devices.HeadphonePresetL500A;
import app.music.features.FeaturesViewModel;
import app.observer.ObserverWrapper;
import app.property.binding.BaseProperty;
import app.ui2.ViewModelFunctionReference;

import kotlin.jvm.internal.Intrinsics;

public final class EqualizerViewModel {
    public final ConnectionStateMonitor targetDeviceService;
    public final DeviceServiceSolver hpepProperties;
    public final FeaturesViewModel equalizerService;
    public final D_2 availablePresets;
    public final D_2 visibleLiveData;
    /** availablePresets under the name the dashboard binding reads it by. */
    public final D_2 available;
    /**
     * True only between a start that added the sound field observer and the stop that removes it.
     */
    private boolean soundFieldObserved;

    public EqualizerViewModel(ConnectionStateMonitor targetDeviceService, DeviceServiceSolver hpepPropertyService, FeaturesViewModel equalizerService) {
        Intrinsics.checkNotNullParameter(targetDeviceService, "targetDeviceService");
        Intrinsics.checkNotNullParameter(hpepPropertyService, "hpepPropertyService");
        Intrinsics.checkNotNullParameter(equalizerService, "equalizerService");
        this.targetDeviceService = targetDeviceService;
        this.hpepProperties = hpepPropertyService;
        this.equalizerService = equalizerService;
        availablePresets = new D_2();
        visibleLiveData = new D_2();
        available = availablePresets;
    }

    /** Observes the equalizer's state, as startObserving does; the name the screens call. */
    public final void start() {
        startObserving();
    }

    /** Stops observing it, as stopObserving does. */
    public final void stop() {
        stopObserving();
    }

    public final void startObserving() {
        // The availability handler is tied to the equalizer service's connection state for every
        // model.
        A_2 isConnected = this.equalizerService.isConnected;
        ViewModelFunctionReference onUpdateAvailable = new ViewModelFunctionReference(1, this, EqualizerViewModel.class, "onUpdateAvailable", "onUpdateAvailable(Ljava/lang/Boolean;)V", 0,
                17);
        isConnected.f(new ObserverWrapper(16, onUpdateAvailable));
        // Device info is read here and read again in stopObserving. stopObserving also removes the
        // sound field observer whenever this call added it.
        ModelInformation info = targetDeviceService.getDeviceInfo();
        // Only this model reports a sound field; other models are always visible
        if (Intrinsics.areEqual(info != null ? info.modelName : null, HeadphonePresetL500A.preset.modelName)) {
            // If the property or its value data is null, no observer is added, the flag stays
            // false and visibility is left unset.
            BaseProperty soundField = hpepProperties.inputSelectorStore;
            if (soundField != null) {
                A_2 soundFieldData = soundField.getValueData();
                if (soundFieldData != null) {
                    ViewModelFunctionReference onUpdateSoundField = new ViewModelFunctionReference(1, this, EqualizerViewModel.class, "onUpdateSoundField",
                            "onUpdateSoundField(Lcom/dalratix/hs/gaia/properties/SoundField;)V", 0, 18);
                    soundFieldData.f(new ObserverWrapper(16, onUpdateSoundField));
                    soundFieldObserved = true;
                }
            }
        } else {
            visibleLiveData.j(Boolean.TRUE);
        }
    }

    /**
     * Connection observation is removed on every call, whatever the model.
     */
    public final void stopObserving() {
        A_2 isConnected = this.equalizerService.isConnected;
        ViewModelFunctionReference onUpdateAvailable = new ViewModelFunctionReference(1, this, EqualizerViewModel.class, "onUpdateAvailable", "onUpdateAvailable(Ljava/lang/Boolean;)V", 0,
                19);
        isConnected.i(new ObserverWrapper(16, onUpdateAvailable));
        ModelInformation info = targetDeviceService.getDeviceInfo();
        // For example, if start added the observer for the matched model and the device info is
        // null at stop, the flag still routes into the removal.
        if (soundFieldObserved || Intrinsics.areEqual(info != null ? info.modelName : null, HeadphonePresetL500A.preset.modelName)) {
            BaseProperty soundField = hpepProperties.inputSelectorStore;
            if (soundField != null) {
                A_2 soundFieldData = soundField.getValueData();
                if (soundFieldData != null) {
                    ViewModelFunctionReference onUpdateSoundField = new ViewModelFunctionReference(1, this, EqualizerViewModel.class, "onUpdateSoundField",
                            "onUpdateSoundField(Lcom/dalratix/hs/gaia/properties/SoundField;)V", 0, 20);
                    soundFieldData.i(new ObserverWrapper(16, onUpdateSoundField));
                    // The flag is cleared only when removal actually ran, so a null property at
                    // stop keeps it set for the next stop.
                    soundFieldObserved = false;
                }
            }
        }
    }
}
