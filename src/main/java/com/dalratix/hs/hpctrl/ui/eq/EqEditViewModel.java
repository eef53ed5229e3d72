/*
 * Holds the services for the equalizer editing screen and builds its three helpers from them at
 * construction: the equalizer controller, a preset controller in Preset mode, and a state holder.
 * It also reads the device model and code from the session once. EqEditFragment attaches the
 * helpers, starts and stops them across resume and pause, and swaps disconnectCallback while its
 * view exists.
 */
package com.dalratix.hs.hpctrl.ui.eq;

import app.analytics2.AnalyticsLogger;
import app.analytics2.EqualizerMode;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.connection.state.ConnectionStateMonitor;

import app.music.features.FeaturesViewModel;

import app.equalizer.EqualizerViewModel;
import app.equalizer.EqualizerController;

import analytics.DeviceServiceSolver;

import presenter.IncludedLayouts;

import session.SessionManager;

import app.unit.UnitProvider;

public final class EqEditViewModel extends ViewModel {
    public final ConnectionStateMonitor targetDeviceService;
    public final FeaturesViewModel equalizerService;
    public final AnalyticsLogger analyticsEventService;
    public final EqualizerViewModel eqController;
    public final EqualizerController presetController;
    public final IncludedLayouts stateHolder;
    public final String deviceModel;
    public final int deviceCode;
    /**
     * Starts as a UnitProvider; the fragment replaces it with an action bound to itself in
     * onCreateView and puts back a UnitProvider in onDestroyView.
     */
    public i6.a_2 disconnectCallback;
    /** stateHolder, under the name the onEqEnabled reference writes its enabled flag through. */
    public final presenter.IncludedLayouts editState;

    public EqEditViewModel(Application application, ConnectionStateMonitor targetDeviceService, DeviceServiceSolver hpepPropertyService, FeaturesViewModel equalizerService, AnalyticsLogger analyticsEventService) {
        j6.i.e(targetDeviceService, "targetDeviceService");
        j6.i.e(hpepPropertyService, "hpepPropertyService");
        j6.i.e(equalizerService, "equalizerService");
        j6.i.e(analyticsEventService, "analyticsEventService");
        this.targetDeviceService = targetDeviceService;
        this.equalizerService = equalizerService;
        this.analyticsEventService = analyticsEventService;
        // hpepPropertyService is passed only to the equalizer controller and is not kept as a
        // field.
        this.eqController = new EqualizerViewModel(targetDeviceService, hpepPropertyService, equalizerService);
        this.presetController = new EqualizerController(equalizerService, analyticsEventService, EqualizerMode.Preset, true);
        this.stateHolder = new IncludedLayouts(equalizerService, analyticsEventService);
        // Read once at construction; later session changes are not reflected.
        this.deviceModel = (String) SessionManager.getSession().getFirst();
        this.deviceCode = SessionManager.getDeviceCode();
        this.disconnectCallback = new UnitProvider();
        this.editState = this.stateHolder;
    }
}
