/*
 * Holds the low-battery screen's state: three LiveData holders that the fragment fills in
 * onCreateView for the icon, message and sub-message, plus the connection monitor and firmware
 * service it reads. One FirmwareUpdateDialogController is created per view model and exposed under
 * two field names. Session values are captured once at construction.
 */
package com.dalratix.hs.hpctrl.ui.upgrade.lowbattery;

import app.observer.FirmwareUpdater;

import android.app.Application;

import app.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import session.SessionManager;

import app.connection.state.ConnectionStateMonitor;

import app.firmware.dialog.FirmwareUpdateDialogController;

public final class UpgradeLowBatteryViewModel extends ViewModel {
    public final FirmwareUpdateDialogController upgradeObserver;
    /** upgradeObserver under the name the observer callbacks read it by. */
    public final FirmwareUpdateDialogController exitEvent;
    /**
     * Session id read once at construction; later session changes do not update it.
     */
    public final int cachedFlags;
    public final String savedDeviceName;
    public final MutableLiveData messageText;
    public final MutableLiveData subMessageText;
    public final MutableLiveData iconResId;
    public final ConnectionStateMonitor targetDeviceService;
    public final FirmwareUpdater firmwareInformationService;

    public UpgradeLowBatteryViewModel(Application application, ConnectionStateMonitor targetDeviceService, FirmwareUpdater firmwareInformationService) {
        Intrinsics.checkNotNullParameter(targetDeviceService, "targetDeviceService");
        Intrinsics.checkNotNullParameter(firmwareInformationService, "firmwareInformationService");
        this.targetDeviceService = targetDeviceService;
        this.firmwareInformationService = firmwareInformationService;

        this.upgradeObserver = new FirmwareUpdateDialogController();
        this.exitEvent = this.upgradeObserver;

        // The first element of the session pair, cast to String and captured once.
        this.savedDeviceName = (String) SessionManager.getSession().getFirst();
        this.cachedFlags = SessionManager.getSessionId();

        this.messageText = new MutableLiveData();
        this.subMessageText = new MutableLiveData();
        this.iconResId = new MutableLiveData();
    }
}
