package com.dalratix.hs.hpctrl.ui.eq.userpreset;

import android.app.Application;

import androidx.lifecycle.D_2;
import androidx.lifecycle.a_2;

import app.music.features.FeaturesViewModel;

import app.firmware.CallbackHandler;

import app.eq.EqSetting;
import app.eq.PresetSettings;

import kotlin.jvm.internal.Intrinsics;

public final class EqUserPresetTypeSelectViewModel extends a_2 {

    public final FeaturesViewModel equalizerService;
    public CallbackHandler presetList;

    public final D_2 typeText;
    public final D_2 nameText;

    /**
     * The application argument is neither checked nor used; only equalizerService must be
     * non-null.
     */
    public EqUserPresetTypeSelectViewModel(Application application, FeaturesViewModel equalizerService) {
        super();
        Intrinsics.checkNotNullParameter(equalizerService, "equalizerService");
        this.equalizerService = equalizerService;

        // Both texts start as empty strings rather than null.
        typeText = new D_2("");
        nameText = new D_2("");
    }

    /**
     * Sets the callback that receives the chosen type (1 or 2; null for cancel), and puts the names of the two
     * user presets on their buttons: typeText on the first (user preset 1), nameText on the second (2).
     */
    public final void setup(CallbackHandler presetList) {
        this.presetList = presetList;
        EqSetting[] settings = (EqSetting[]) equalizerService.userSets.getValue();
        if (settings != null) {
            for (EqSetting setting : settings) {
                if (setting.kind instanceof PresetSettings) {
                    int number = ((PresetSettings) setting.kind).number;
                    if (number == 1) {
                        typeText.j(setting.name);
                    } else if (number == 2) {
                        nameText.j(setting.name);
                    }
                }
            }
        }
    }
}
