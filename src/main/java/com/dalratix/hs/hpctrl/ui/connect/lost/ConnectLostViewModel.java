/*
 * Holds the connect-lost screen's state beyond a single view. The fragment supplies navigationArg
 * and completionCallback on each onCreateView, and the constructor records the analytics logger
 * and session values read once from SessionManager.
 */
package com.dalratix.hs.hpctrl.ui.connect.lost;

import app.analytics2.AnalyticsLogger;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.connection.state.ConnectionStateMonitor;

import defaults.DefaultCallback;

import i6.l_2;

import kotlin.jvm.internal.Intrinsics;

import session.SessionManager;

public final class ConnectLostViewModel extends ViewModel {
    public final String appIdentifier;
    /**
     * A DefaultCallback until the fragment installs its own, and a DefaultCallback again after
     * onDestroyView.
     */
    public l_2 completionCallback;
    public final AnalyticsLogger analyticsService;
    /**
     * Null until the fragment's first onCreateView.
     */
    public String navigationArg;
    public final int sessionId;

    public ConnectLostViewModel(Application application, ConnectionStateMonitor targetDeviceService, AnalyticsLogger analyticsEventService) {
        // Null-checked, but not kept.
        Intrinsics.checkNotNullParameter(targetDeviceService, "targetDeviceService");
        Intrinsics.checkNotNullParameter(analyticsEventService, "analyticsEventService");
        this.analyticsService = analyticsEventService;
        // The first element of the session pair is read once at construction and cast to String.
        this.appIdentifier = (String) SessionManager.getSession().getFirst();
        this.sessionId = SessionManager.getSessionId();
        this.completionCallback = new DefaultCallback(19);
    }
}
