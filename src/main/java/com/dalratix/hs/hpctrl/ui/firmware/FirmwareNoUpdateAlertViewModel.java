/*
 * Holds a public ActionRunner slot, eventSource, that nothing here sets; the constructor only
 * rejects a null application and keeps nothing.
 */
package com.dalratix.hs.hpctrl.ui.firmware;

import android.app.Application;

import androidx.lifecycle.a_2;


import kotlin.jvm.internal.Intrinsics;
import app.device.control.ActionRunner;

public final class FirmwareNoUpdateAlertViewModel extends a_2 {
    public ActionRunner eventSource;
    public FirmwareNoUpdateAlertViewModel(Application application) {
        super();
        Intrinsics.checkNotNullParameter(application, "application");
    }

}
