package com.dalratix.hs.hpctrl.ui.settings.connectivity;

import kotlin.jvm.functions.Function0;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor does not set attentionState, so it starts as null.
 */
public final class ConnectivityAttentionViewModel extends ViewModel {
    public Function0 attentionState;

    public ConnectivityAttentionViewModel(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
