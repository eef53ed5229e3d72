/*
 * Holds the state for the license screen: the connection monitor, a runner whose listener the
 * fragment swaps in and out, device details copied from the session at construction, and two
 * holders, one of which the fragment fills with license text.
 */
package com.dalratix.hs.hpctrl.ui.settings.opensourcelicense;

import actions.ActionRunner;

import android.app.Application;

import androidx.lifecycle.a_2;

import app.connection.state.ConnectionStateMonitor;

import jvm.Intrinsics;

import listeners.NullFirmwareListener;

import session.SessionManager;

public final class SettingOpenSourceLicenseViewModel extends a_2 {

  public final ConnectionStateMonitor targetDeviceService;

  public final ActionRunner connectionState;

  public final String deviceModel;

  public final int deviceType;
  public final androidx.lifecycle.D_2 licenseText;

  public final androidx.lifecycle.D_2 analyticsEvents;

  public SettingOpenSourceLicenseViewModel(Application application, ConnectionStateMonitor targetDeviceService) {
    super();
    Intrinsics.checkNotNullParameter(targetDeviceService, "targetDeviceService");
    this.targetDeviceService = targetDeviceService;
    ActionRunner action = new ActionRunner();
    // Keeps the INITIAL listener until the fragment installs its callback in onCreateView.
    action.listener = NullFirmwareListener.INITIAL;
    this.connectionState = action;
    // Read once here, so the final field does not follow later session changes.
    this.deviceModel = (String) SessionManager.getSession().getFirst();
    this.deviceType = SessionManager.getDeviceTypeId();
    this.analyticsEvents = new androidx.lifecycle.D_2("firebase-analytics");
    this.licenseText = new androidx.lifecycle.D_2();
  }
}
