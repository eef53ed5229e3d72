/*
 * Holds one public Function0, attentionState, which the class itself never assigns; the
 * constructor only passes application to i.e.
 */
package com.dalratix.hs.hpctrl.ui.settings.connectivity;

import kotlin.jvm.functions.Function0;

import android.app.Application;

import androidx.lifecycle.a_2;

import j6.i;

public final class ConnectivityAttentionViewModel extends a_2 {
    public Function0 attentionState;

    public ConnectivityAttentionViewModel(Application application) {
        i.e(application, "application");
    }
}
