package com.dalratix.hs.hpctrl.ui.eq.userpreset;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.music.features.FeaturesViewModel;

import app.firmware.CallbackHandler;

import kotlin.jvm.internal.Intrinsics;

public final class EqUserPresetTypeSelectViewModel extends ViewModel {

    public final FeaturesViewModel equalizerService;
    public CallbackHandler presetList;

    public final MutableLiveData typeText;
    public final MutableLiveData nameText;

    /**
     * The application argument is neither checked nor used; only equalizerService must be
     * non-null.
     */
    public EqUserPresetTypeSelectViewModel(Application application, FeaturesViewModel equalizerService) {
        super();
        Intrinsics.checkNotNullParameter(equalizerService, "equalizerService");
        this.equalizerService = equalizerService;

        // Both texts start as empty strings rather than null.
        typeText = new MutableLiveData("");
        nameText = new MutableLiveData("");
    }

}
