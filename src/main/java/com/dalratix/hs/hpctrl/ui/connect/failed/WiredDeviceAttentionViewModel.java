/*
 * Carries no state: the constructor ignores the application and only calls the parent constructor.
 */
package com.dalratix.hs.hpctrl.ui.connect.failed;

import android.app.Application;

import androidx.lifecycle.a_2;

public final class WiredDeviceAttentionViewModel extends a_2 {

    public WiredDeviceAttentionViewModel(Application application) {
        super();
    }
}
