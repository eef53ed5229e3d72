/*
 * Holds the connectivity screen's state: the device model and type read once from the session, and
 * its own ActionRunner, which starts with NullFirmwareListener.defaultListener and whose listener
 * the fragment replaces. It also holds a ConnectivityStateHolder built with CallbackHandler(14,
 * this), and a fixed map from the two robust-mode option ids to ConnectivityState OFF and ON.
 * updateSelection, also reachable as applyRobustMode, enables the holder and sets its selection
 * from a mode.
 */
package com.dalratix.hs.hpctrl.ui.settings.connectivity;

import state.ConnectivityStateHolder;

import actions.ActionRunner;

import kotlin.Pair;

import X5.h_2;
import X5.u_2;

import analytics.DeviceServiceSolver;

import android.app.Application;

import androidx.lifecycle.a_2;

import com.dalratix.hs.hpctrl.R;

import app.connection.state.ConnectionStateMonitor;
import app.firmware.CallbackHandler;

import data.types.ConnectivityState;

import listeners.NullFirmwareListener;

import j6.i;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import session.SessionManager;

public final class SettingConnectivityViewModel extends a_2 {
    public final ConnectionStateMonitor targetDeviceService;
    public final DeviceServiceSolver hpepPropertyService;
    public final ActionRunner stateHolder;
    public final ConnectivityStateHolder modeSelectionState;
    public final String deviceModel;
    public final int deviceType;
    public final Object robustModeOptions;

    public SettingConnectivityViewModel(Application application, ConnectionStateMonitor targetDeviceService, DeviceServiceSolver hpepPropertyService) {
        i.e(targetDeviceService, "targetDeviceService");
        i.e(hpepPropertyService, "hpepPropertyService");
        this.targetDeviceService = targetDeviceService;
        this.hpepPropertyService = hpepPropertyService;
        ActionRunner action = new ActionRunner();
        action.listener = NullFirmwareListener.defaultListener;
        this.stateHolder = action;
        this.modeSelectionState = new ConnectivityStateHolder(
                7,
                new CallbackHandler(14, this)
        );
        // A non-String first element in the session value throws ClassCastException while the view
        // model is being built.
        this.deviceModel = (String) SessionManager.getSession().getFirst();
        this.deviceType = SessionManager.getDeviceType();
        // Keys are option ids and values are modes, the reverse of the theme and power-off picker
        // maps, so updateSelection searches values and collects keys.
        this.robustModeOptions = u_2.U(
                new Pair[]{
                        new Pair(R.id.option_robust_mode_off, ConnectivityState.OFF),
                        new Pair(R.id.option_robust_mode_on, ConnectivityState.ON)
                }
        );
    }

    // Selects the option id that maps to the given mode, or none if no option matches.
    /** updateSelection under the name the observer adapter calls it by. */
    public static final void applyRobustMode(SettingConnectivityViewModel model, ConnectivityState mode) {
        updateSelection(model, mode);
    }

    public static final void updateSelection(SettingConnectivityViewModel model, ConnectivityState mode) {
        ConnectivityStateHolder selection = model.modeSelectionState;
        // The holder is enabled before the search, so it stays enabled even when mode matches no
        // option.
        selection.setEnabled(true);
        Map options = (Map) model.robustModeOptions;
        LinkedHashMap matches = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) options.entrySet()) {
            // Compared with ==, so only the identical constant matches, and a null mode matches
            // neither entry. Example: ON matches option_robust_mode_on only, giving ids
            // [option_robust_mode_on] for h_2.Z.
            if (entry.getValue() == mode) {
                matches.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList ids = new ArrayList<>(matches.size());
        for (Map.Entry entry : (Set<Map.Entry>) matches.entrySet()) {
            ids.add(Integer.valueOf(((Number) entry.getKey()).intValue()));
        }
        selection.setSelection((Integer) h_2.Z(ids));
    }
}
