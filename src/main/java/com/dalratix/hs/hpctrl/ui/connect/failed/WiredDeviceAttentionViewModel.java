package com.dalratix.hs.hpctrl.ui.connect.failed;

import android.app.Application;

import androidx.lifecycle.ViewModel;

/**
 * View model with no state of its own.
 */
public final class WiredDeviceAttentionViewModel extends ViewModel {

    public WiredDeviceAttentionViewModel(Application application) {
        super();
    }
}
