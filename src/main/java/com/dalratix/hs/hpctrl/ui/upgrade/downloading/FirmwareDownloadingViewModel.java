/*
 * Holds the progress and outcome of a firmware download for FirmwareDownloadingFragment's data
 * binding. The constructor captures the session's device key and id plus a one-time snapshot of
 * the available firmware information. updateProgress turns byte counts into a percent and a text
 * label. handleResult sorts a FirmwareData result into success, progress or failure; the failure
 * branch logs analytics and sends a navigation action through downloadState.
 */
package com.dalratix.hs.hpctrl.ui.upgrade.downloading;

import app.observer.FirmwareUpdater;

import app.property.binding.DispatchRunnable;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.services.firmware.data.FirmwareAvailableInformation;
import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;

import jvm.Intrinsics;

import session.SessionManager;

import data.types.Version;

import app.firmware.dialog.FirmwareUpdateDialogController;

import app.analytics2.AnalyticsLogger;

import app.compat2.AndroidCompatUtils;

import app.firmware.FirmwareData;

import app.connection.state.ConnectionStateMonitor;

import connect.result.Succeeded;

import app.nav2.ActionFirmwareDownloadingToUpgradeFailed;

import result.ArrayUtilsKt;

public final class FirmwareDownloadingViewModel extends ViewModel {
    
    public final ConnectionStateMonitor targetDeviceService;
    public final FirmwareUpdater firmwareInformationService;
    public final AnalyticsLogger analyticsEventService;
    /**
     * Shared with the fragment. It sets fragmentSource and dismissPending on it, and handleResult
     * sends failure results through it.
     */
    public final FirmwareUpdateDialogController downloadState;
    /** downloadState under the name the observer callbacks read it by. */
    public final FirmwareUpdateDialogController exitEvent;
    /**
     * Holds an Integer, or null when the progress cannot be computed. Starts at 0.
     */
    public final MutableLiveData progressPercent;
    public final MutableLiveData progressText;
    public final String deviceKey;
    public final int firmwareIndex;
    /**
     * Snapshot of availableInformation taken in the constructor. Later changes to that LiveData
     * are not reflected here, and it may be null.
     */
    public final FirmwareAvailableInformation firmwareData;

    public FirmwareDownloadingViewModel(Application application, ConnectionStateMonitor targetDeviceService, FirmwareUpdater firmwareInformationService, AnalyticsLogger analyticsEventService) {
        super();
        Intrinsics.checkNotNullParameter(targetDeviceService, "targetDeviceService");
        Intrinsics.checkNotNullParameter(firmwareInformationService, "firmwareInformationService");
        Intrinsics.checkNotNullParameter(analyticsEventService, "analyticsEventService");

        this.targetDeviceService = targetDeviceService;
        this.firmwareInformationService = firmwareInformationService;
        this.analyticsEventService = analyticsEventService;
        this.downloadState = new FirmwareUpdateDialogController();
        this.exitEvent = this.downloadState;
        this.progressPercent = new MutableLiveData(Integer.valueOf(0));
        this.progressText = new MutableLiveData("");
        this.deviceKey = (String) SessionManager.getSession().getFirst();
        this.firmwareIndex = SessionManager.getSessionId();
        Object liveData = firmwareInformationService.availableInformation.getValue();
        this.firmwareData = (FirmwareAvailableInformation) liveData;
    }

    /**
     * A zero total, or a read size above the total, clears both values to null and "" instead of
     * dividing. Otherwise the float ratio times 100 is truncated: 512 of 2048 gives 25 and "25%",
     * and 1 of 3 gives 33 and "33%".
     */
    public final void updateProgress(int readSize, int totalSize) {
        MutableLiveData mutableLiveData;

        if (totalSize == 0 || readSize > totalSize) {
            progressPercent.setValue((Integer) null);
            progressText.setValue((Object) "");
        } else {
            String str = null;
            mutableLiveData = progressPercent;
            int value = (int) (((float) readSize) / totalSize * 100);
            mutableLiveData.setValue(Integer.valueOf(value));
            mutableLiveData = progressText;
            str = value + "%";
            mutableLiveData.setValue(str);
        }
    }

    /**
     * Three cases by result type: Succeeded, null meaning still in progress, and anything else
     * meaning failure. A null result is ignored.
     */
    public static final void handleResult(FirmwareDownloadingViewModel this_, FirmwareData result) {
        if (result == null) {
            return;
        }
        ArrayUtilsKt resultType = result.result;
        if (resultType instanceof Succeeded) {
            // Forces a full bar even when the last progress update was below 100.
            this_.updateProgress(100, 100);
            // Posted on the main looper one second later, so the 100% state stays visible before
            // the next step runs.
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(21, this_), 1000);
        } else if (resultType == null) {
            this_.updateProgress(result.readSize, result.totalSize);
        } else {
            // Failure path. Analytics gets the version from the constructor snapshot, while the
            // model name is read from the current availableInformation value. Either can be null
            // when the information is missing.
            FirmwareAvailableInformation _firmwareit = this_.firmwareData;
            FirmwareUpdateAlert.ExitCode code = FirmwareUpdateAlert.ExitCode.Canceled;
            Version firmwareVersion = _firmwareit != null ? _firmwareit.availableVersion : null;
            AnalyticsLogger.logSoftwareUpgradeResult(this_.analyticsEventService, firmwareVersion, resultType);
            FirmwareAvailableInformation value = (FirmwareAvailableInformation) this_.firmwareInformationService.availableInformation.getValue();
            String modelName = value != null ? value.model.modelName : null;
            // The failure action carries ExitCode.Canceled together with the generic firmware
            // update failure string.
            ActionFirmwareDownloadingToUpgradeFailed _data = new ActionFirmwareDownloadingToUpgradeFailed(/* modelName = */ modelName, /* errorMessage = */ AndroidCompatUtils.getStringCompat(R.string.firmware_update_s42__failed), /* exitCode = */ code);
            this_.downloadState.notifyResult(_data);
        }
    }
}
