/*
 * Holds the analytics setting screen's state. The connection monitor and analytics logger arrive
 * through the constructor, and session and model ids are read from SessionManager once.
 * eventHolder starts with the INITIAL listener until the fragment installs its own, and
 * settingsCache wraps a CallbackHandler bound to this model.
 */
package com.dalratix.hs.hpctrl.ui.settings.googleanalytics;

import actions.ActionRunner;

import app.analytics2.AnalyticsLogger;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.settings.CheckedStateHolder;

import app.firmware.CallbackHandler;

import jvminternal.Intrinsics;

import listeners.NullFirmwareListener;

import session.SessionManager;

import app.connection.state.ConnectionStateMonitor;

public final class SettingGoogleAnalyticsViewModel extends ViewModel {
    public final ConnectionStateMonitor targetDeviceService;
    public final AnalyticsLogger analyticsEventService;
    public final ActionRunner eventHolder;
    public final String sessionId;
    public final int modelId;
    public final CheckedStateHolder settingsCache;
    /** eventHolder, modelId and sessionId under the names the analytics setting binding reads them by. */
    public final ActionRunner backAction;
    public final int softwareTitleVisibility;
    public final String softwareTitle;

    public SettingGoogleAnalyticsViewModel(Application application, ConnectionStateMonitor connectionStateMonitor,
            AnalyticsLogger analyticsLogger) {
        super();
        // A null service fails here, reported under the name targetDeviceService or
        // analyticsEventService.
        Intrinsics.checkNotNullParameter(connectionStateMonitor, "targetDeviceService");
        Intrinsics.checkNotNullParameter(analyticsLogger, "analyticsEventService");
        this.targetDeviceService = connectionStateMonitor;
        this.analyticsEventService = analyticsLogger;
        ActionRunner eventHolder2 = new ActionRunner();
        eventHolder2.listener = NullFirmwareListener.INITIAL;
        this.eventHolder = eventHolder2;
        // Both ids are copied at construction, so later SessionManager changes are not seen while
        // this model lives.
        this.sessionId = (String) SessionManager.getSession().getFirst();
        this.modelId = SessionManager.modelId();
        this.settingsCache = new CheckedStateHolder(new CallbackHandler(15, this));
        this.backAction = this.eventHolder;
        this.softwareTitleVisibility = this.modelId;
        this.softwareTitle = this.sessionId;
    }
}
