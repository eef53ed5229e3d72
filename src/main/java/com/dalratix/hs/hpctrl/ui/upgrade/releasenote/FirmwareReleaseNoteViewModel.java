/*
 * Holds the state behind the release-note screen: connection and firmware services, a battery
 * tracker and the dialog controller. onUpdateRemain reduces the battery map to a single level and
 * sets hasDevice from it. cancel logs the choice, cancels the download job that the fragment
 * started and closes the dialog as Canceled.
 */
package com.dalratix.hs.hpctrl.ui.upgrade.releasenote;

import analytics.DeviceServiceSolver;

import app.analytics2.AnalyticsLogger;

import app.battery.ComponentHolder;

import app.connection.state.ConnectionStateMonitor;

import app.firmware.dialog.FirmwareUpdateDialogController;

import app.observer.FirmwareUpdater;

import data.types.Version;

import android.app.Application;

import androidx.lifecycle.D_2;
import androidx.lifecycle.a_2;

import com.dalratix.hs.hpctrl.services.firmware.data.FirmwareAvailableInformation;

import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.concurrent.CancellationException;

import session.SessionManager;

import side.DeviceSide;

import battery.RemainTracker;

import kotlinx.coroutines.Job;

public final class FirmwareReleaseNoteViewModel extends a_2 {
    /**
     * Battery level chosen by onUpdateRemain; null when the map gave no level.
     */
    public Integer deviceCode;
    public final ConnectionStateMonitor targetDeviceService;
    public final FirmwareUpdater firmwareInformationService;
    public final AnalyticsLogger analyticsEventService;
    public final FirmwareUpdateDialogController exitEvents = new FirmwareUpdateDialogController();
    /** exitEvents under the name the observer callbacks read it by. */
    public final FirmwareUpdateDialogController exitEvent = exitEvents;
    /**
     * Starts FALSE and becomes true once any battery level is known.
     */
    public final D_2 hasDevice = new D_2<>(Boolean.FALSE);
    public final String modelName = (String) SessionManager.getSession().getFirst();
    public final int modelId = SessionManager.getSessionId();
    /**
     * Built from the property and battery services; the fragment starts it in onResume and stops
     * it in onPause.
     */
    public final RemainTracker remainTracker;
    public final int maxRemain = 50;
    /**
     * Read once at construction; cancel takes both the version and the job from it.
     */
    public final FirmwareAvailableInformation firmwareInfo;

    public FirmwareReleaseNoteViewModel(
            Application application,
            ConnectionStateMonitor targetDeviceService,
            DeviceServiceSolver hpepPropertyService,
            FirmwareUpdater firmwareInformationService,
            ComponentHolder batteryRepository,
            AnalyticsLogger analyticsEventService
    ) {
        super();

        Intrinsics.checkNotNullParameter(targetDeviceService, "targetDeviceService");
        Intrinsics.checkNotNullParameter(hpepPropertyService, "hpepPropertyService");
        Intrinsics.checkNotNullParameter(firmwareInformationService, "firmwareInformationService");
        Intrinsics.checkNotNullParameter(batteryRepository, "batteryRepository");
        Intrinsics.checkNotNullParameter(analyticsEventService, "analyticsEventService");

        this.targetDeviceService = targetDeviceService;
        this.firmwareInformationService = firmwareInformationService;
        this.analyticsEventService = analyticsEventService;

        this.remainTracker = new RemainTracker(hpepPropertyService, batteryRepository);
        this.firmwareInfo = (FirmwareAvailableInformation) firmwareInformationService.propertyServiceLiveData.d();
    }

    /** The name the merged function references call onUpdateRemain by. */
    public static final void onRemainUpdated(FirmwareReleaseNoteViewModel model, Map map) {
        onUpdateRemain(model, map);
    }

    /**
     * バッテリ残量変化
     */
    public static final void onUpdateRemain(FirmwareReleaseNoteViewModel model, Map map) {
        // Takes the left level first, then the right, then the single-device level; a null map
        // leaves all of them null.
        Integer otherBatteryLevel = null;
        Integer mainBattCode;
        if (map != null) {
            mainBattCode = (Integer) map.get(DeviceSide.LEFT_DEVICE);
        } else {
            mainBattCode = null;
        }

        Integer rightBatteryLevel;
        // The single-device entry is read only when the right entry is missing or null.
        if (map != null && (rightBatteryLevel = (Integer) map.get(DeviceSide.RIGHT_DEVICE)) != null) {
            otherBatteryLevel = rightBatteryLevel;
        } else if (map != null) {
            otherBatteryLevel = (Integer) map.get(DeviceSide.SINGLE_DEVICE);
        }

        // Example: {RIGHT_DEVICE=80} gives left null and other 80, so deviceCode becomes 80 and
        // hasDevice becomes true.
        if (mainBattCode == null) {
            mainBattCode = otherBatteryLevel;
        }
        model.deviceCode = mainBattCode;

        // An empty or null map gives false.
        model.hasDevice.k(mainBattCode != null);
    }

    /**
     * キャンセル
     */
    public final void cancel() {
        FirmwareAvailableInformation fwInfo = this.firmwareInfo;
        Version version = fwInfo != null ? fwInfo.availableVersion : null;
        // Logged first, so the cancel is recorded even with no firmware info; the version is null
        // in that case.
        AnalyticsLogger.logFirmwareUpdateSelect(this.analyticsEventService, version, "cancel");

        if (fwInfo != null) {
            Job job = fwInfo.job;
            if (job != null) {
                // Stops a download still in progress; when no job was started, nothing is
                // cancelled.
                CancellationException cancellationException = new CancellationException();
                job.cancel(cancellationException);
            }
        }
        // The dialog closes as Canceled in every case, whether or not there was a job.
        this.exitEvents.dismissWithResult(FirmwareUpdateAlert.ExitCode.Canceled);
    }
}
