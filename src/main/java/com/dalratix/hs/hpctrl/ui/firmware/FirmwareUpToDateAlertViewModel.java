/*
 * Carries only a public ActionRunner slot, eventSource, left null here; the constructor rejects a
 * null application without storing it.
 */
package com.dalratix.hs.hpctrl.ui.firmware;

import android.app.Application;

import androidx.lifecycle.a_2;


import kotlin.jvm.internal.Intrinsics;
import app.device.control.ActionRunner;

public final class FirmwareUpToDateAlertViewModel extends a_2 {
    public ActionRunner eventSource;

    public FirmwareUpToDateAlertViewModel(Application application) {
        super();
        Intrinsics.checkNotNullParameter(application, "application");
    }

}
