/*
 * Passes preset arrays to a lazily created ConnectivityStateHolder whose CallbackHandler is bound
 * to this updater. It works like the equalizer controller's updatePresets, but only the
 * pendingUpdate flag forces an update, and each call consumes that flag. A null array is passed on
 * as an empty one.
 */
package app.equalizer;

import androidx.lifecycle.D_2;

import app.connectivity.ConnectivityStateHolder;
import app.eq.EqSetting;
import app.firmware.CallbackHandler;
import app.music.features.FeaturesViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PresetUpdater {
    public final FeaturesViewModel equalizerService;
    public final D_2 presets;
    public boolean pendingUpdate;
    public ConnectivityStateHolder updateRequest;

    public PresetUpdater(FeaturesViewModel equalizerService) {
        Intrinsics.checkNotNullParameter(equalizerService, "equalizerService");
        this.equalizerService = equalizerService;
        presets = new D_2();
    }

    public static final void updatePresets(PresetUpdater updater, EqSetting[] settings) {
        ConnectivityStateHolder request = updater.updateRequest;
        if (request == null) {
            request = new ConnectivityStateHolder(6, new CallbackHandler(10, updater));
        }
        updater.updateRequest = request;
        // Read before being cleared, so only the first call after the flag is set is forced.
        boolean pending = updater.pendingUpdate;
        updater.pendingUpdate = false;
        request.update(settings == null ? new EqSetting[0] : settings, pending);
    }
}
