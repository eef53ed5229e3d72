/*
 * Holds the observable state an upgrade screen reads (progress, request type, upload percent,
 * uploading flag and errorState) and turns the engine's StatusResult updates into that state.
 * handleUpgradeEvent, reached through onUpdateProgress, maps the status ordinal to one of three
 * branches. Two of them post a ShowConfirmationTask to the main looper; the third reads a
 * ConfirmationRequest and either publishes the upload type and percent or answers a commit
 * confirmation through the repository's handler. reset and prepare clear these fields between
 * upgrades, while a still-running status stays in the repository.
 */
package app.upgrade;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.compat2.AndroidCompatUtils;
import app.livedata.ObservableValue;
import app.result.ResultStatus;
import app.result.StatusResult;
import app.transport.TaskRunnable;
import app.upgrade2.CommitAction;

import repository.ServiceContext;
import repository.UpgradeKey;

import tasks.ShowConfirmationTask;

import upgrade.AbortReason;
import upgrade.ConfirmationRequest;
import upgrade.RequestType;

import util.BitUtils;
import text.StringUtils;

import X5.g_2;
import X5.h_2;

import com.dalratix.hs.hpctrl.HpConApp;

import kotlin.jvm.internal.Intrinsics;

import manager.UpgradeManager;

import timing.UpgradeTimer;

import java.util.ArrayList;

public final class UpgradeViewModel {


     public final state.ObservableValue uploading;

    public final state.ObservableValue uploadType;

    public final state.ObservableValue uploadPercent;

    public final state.ObservableValue errorState;

    public final state.ObservableValue progress;

     /**
      * packetSize is read from the repository once, at construction, and stays fixed for the life
      * of the object.
      */
     public final int packetSize;

    public final ServiceContext repository;

    public final J2.c_2 retryPolicy;

    /**
     * The upgrade engine. UpgradeTaskRunner starts the upgrade on it and observes its progress
     * (onUpdateProgress) and alerts (onAlertsRequest); the stall timeout posts its abort to its
     * handler.
     */
    public final UpgradeManager upgradeManager = new UpgradeManager();

    /** Reports the elapsed time of the running upgrade into errorState (set by UpgradeTaskRunner). */
    public final UpgradeTimer upgradeTimer = new UpgradeTimer();

    /** The options handed with each upgrade request: none (the engine reads only the image). */
    public final Object upgradeConfig = null;

    public UpgradeViewModel(ServiceContext serviceContext) {
        // Throws for a null argument, naming it upgradeRepository in the message.
        Intrinsics.checkNotNullParameter(serviceContext, "upgradeRepository");
        this.repository = serviceContext;
        this.progress = new state.ObservableValue( null);
        this.uploadType = new state.ObservableValue( null);
        this.uploadPercent = new state.ObservableValue( null);
        this.uploading = new state.ObservableValue( null);
        this.errorState = new state.ObservableValue( null);
        ObservableValue valueHolder = (ObservableValue) serviceContext.upgradeValues.get(UpgradeKey.DEFAULT);
        // With no holder under UpgradeKey.DEFAULT, a holder of 250 is used instead, so packetSize
        // becomes 250; a holder whose value is null gives -1.
        Integer num = (Integer) (valueHolder == null ? new ObservableValue(Integer.valueOf(250)) : valueHolder).value;
        this.packetSize = num == null ? -1 : num.intValue();
        this.retryPolicy = new J2.c_2(13, false);
    }

    public static final void handleUpgradeEvent(UpgradeViewModel upgradeViewModel, StatusResult statusResult ) {
        // i stays -1 for a null result, a null status or any ordinal above 2, so such updates
        // change nothing; ordinals 0, 1 and 2 map to branches 2, 1 and 3.
        int i = -1;

        if ((statusResult != null ? statusResult.status : null) == null) {
        i = -1;
        } else {
        switch ((statusResult != null ? statusResult.status : null).ordinal()) {
        case 0:
            i = 2;
        break;
        case 1:
            i = 1;
        break;
        case 2:
            i = 3;
        break;
                    }
        }
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    ConfirmationRequest confirmationRequest = statusResult != null ? (ConfirmationRequest) statusResult.data: null;
                    if (confirmationRequest != null) {
                        int typeCode = confirmationRequest.stage;
                        // A zero stage gives -1; otherwise typeIndex is one more than
                        // BitUtils.indexOfBit(stage). Index 1 or 2 publishes the request type,
                        // index 3 handles a commit confirmation, and any other value is ignored.
                        int typeIndex = typeCode == 0 ? -1 : BitUtils.indexOfBit(typeCode) + 1;
                        if (typeIndex == 1 || typeIndex == 2) {
                            RequestType requestType = confirmationRequest.type;
                            upgradeViewModel.uploadType.postValue(requestType);
                            RequestType requestType2 = RequestType.UPLOAD;
                            Double percent = null;

                            state.ObservableValue observableValue = upgradeViewModel.uploadPercent;
                            // The percent is posted only for UPLOAD requests; any other type posts
                            // null so a stale percentage is cleared, and uploading follows the
                            // same test.
                            if (requestType == RequestType.UPLOAD) {
                                percent = Double.valueOf(confirmationRequest.progress);
                            }
                            observableValue.postValue(percent);
                            upgradeViewModel.uploading.postValue(requestType == requestType2);
                        } else if (typeIndex == 3) {
                            // Index 3 is acted on only when the stage is exactly 3; any other
                            // stage with that index is only logged.
                            if (typeCode != 3) {
                                String className = AndroidCompatUtils.getClassDisplayName(upgradeViewModel);
                                Log.w(className, "confirmation: Unexpected type = " + StringUtils.intToString(typeCode) + ".");
                            } else {
                                CommitAction[] options = confirmationRequest.options;
                                Intrinsics.checkNotNullExpressionValue(options, "getOptions(...)");
                                // INTERACTIVE_COMMIT is preferred and CONFIRM is the fallback;
                                // when the check fails for both, the offered options are logged as
                                // a bracketed list and CONFIRM is still sent.
                                CommitAction commitAction = CommitAction.INTERACTIVE_COMMIT;
                                if (!g_2.l0(options, commitAction)) {
                                    commitAction = CommitAction.CONFIRM;
                                    if (!g_2.l0(options, commitAction)) {
                                        String tag = AndroidCompatUtils.getClassDisplayName(upgradeViewModel);
                                        ArrayList arrayList = new ArrayList(options.length);
                                        for (CommitAction option : options) {
                                            arrayList.add(String.valueOf(option));
                                        }

                                        String message = "confirmation: Unexpected options = "+ StringUtils.wrap("[", h_2.c0(arrayList,",",null, null, null, 62), "]") + ".";
                                        Log.w(tag, message);

                                    }
                                }
                                HpConApp app = android.support.v4.media.session.a_2.a_3;
                                // Throws if the application instance is null, before anything is
                                // posted.
                                Intrinsics.checkNotNull(app);
                                ServiceContext serviceContext = upgradeViewModel.repository;
                                // The answer runs on the repository's handler and carries the
                                // request's data together with the chosen action.
                                serviceContext.handler.post(new TaskRunnable(serviceContext, app, confirmationRequest.data, commitAction, 2));
                            }
                        }
                    }
                }
            } else {
                // Ordinal 0 posts the same task as ordinal 1 below. statusResult cannot be null
                // here, because a null result leaves i at -1.
                ConfirmationRequest confirmationRequest2 = statusResult != null ? (ConfirmationRequest) statusResult.data : null;
                // A missing ConfirmationRequest gives request id 0.
                int requestId = confirmationRequest2 != null ? confirmationRequest2.requestId : 0;
                AbortReason reason = (AbortReason) statusResult.reason;
                Handler handler = new Handler(Looper.getMainLooper());
                // The Handler on Looper.getMainLooper makes the task run on the main thread.
                handler.post(new ShowConfirmationTask(requestId, 1, upgradeViewModel, reason));
            }
        } else {
            ConfirmationRequest confirmationRequest3 = statusResult != null ? (ConfirmationRequest) statusResult.data : null;
            int requestId = confirmationRequest3 != null ? confirmationRequest3.requestId : 0;
            AbortReason reason = (AbortReason) statusResult.reason;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new ShowConfirmationTask(requestId, 1, upgradeViewModel, reason));
        }
    }
    /**
     * Clears progress and type, marks the view as not uploading, and drops the repository's last
     * status unless it is IN_PROGRESS, so a running upgrade keeps its status. uploadPercent and
     * errorState are left untouched, and a null status returns early.
     */
    public final void reset() {
        this.progress.setValue(null);
        this.uploadType.setValue(null);
        this.uploading.setValue(Boolean.FALSE);

        ObservableValue statusValue = this.repository.upgradeStatus;
        StatusResult statusResult = (StatusResult) statusValue.value;

        if (statusResult == null) {
            return;
        }
        if (statusResult.status != ResultStatus.IN_PROGRESS) {
            statusValue.setValue(null);
        }
    }

    /**
     * Clears what an earlier upgrade left (as reset does, and the percentage) before a new one
     * starts; the caller attaches its observers after this.
     */
    public final void prepare() {
        reset();
        this.uploadPercent.setValue(null);
    }

    /** The engine's progress (a StatusResult), handled as handleUpgradeEvent does. */
    public final void onUpdateProgress(StatusResult statusResult) {
        handleUpgradeEvent(this, statusResult);
    }

    /**
     * The engine's alert: the state at which the device waits for a confirmation, with true while
     * it waits. The confirmations are answered from the progress (handleUpgradeEvent), so an
     * alert is only logged.
     */
    public final void onAlertsRequest(androidx.core.util.Pair alert) {
        // A null alert is ignored.
        if (alert != null) {
            Log.i(AndroidCompatUtils.getClassDisplayName(this), "alert: " + alert.first + " waiting = " + alert.second + ".");
        }
    }
}
