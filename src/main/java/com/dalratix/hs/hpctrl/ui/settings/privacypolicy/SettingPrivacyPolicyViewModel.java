/*
 * Holds the state for the privacy policy screen: the connection monitor, a runner whose listener
 * the fragment swaps in and out, device details copied from the session at construction, and a
 * tracker.
 */
package com.dalratix.hs.hpctrl.ui.settings.privacypolicy;

import actions.ActionRunner;

import android.app.Application;

import androidx.lifecycle.a_2;

import app.connection.state.ConnectionStateMonitor;

import jvm.Intrinsics;

import listeners.NullFirmwareListener;

import session.SessionManager;

import tracking.Tracker;

public final class SettingPrivacyPolicyViewModel extends a_2 {
  public final ConnectionStateMonitor targetDeviceService;
  public final ActionRunner connectionState;
  public final String deviceModel;
  public final int deviceType;
  public final Tracker tracker;
  public SettingPrivacyPolicyViewModel(Application application, ConnectionStateMonitor targetDeviceService) {
    super();
    Intrinsics.checkNotNullParameter(targetDeviceService, "targetDeviceService");
    this.targetDeviceService = targetDeviceService;
    ActionRunner action = new ActionRunner();
    // The INITIAL listener remains until the fragment's onCreateView installs its callback.
    action.listener = NullFirmwareListener.INITIAL;
    this.connectionState = action;
    // Captured once, so the final field does not follow later session changes.
    this.deviceModel = (String) SessionManager.getSession().getFirst();
    this.deviceType = SessionManager.getDeviceTypeId();
    this.tracker = new Tracker(3);
  }
}
