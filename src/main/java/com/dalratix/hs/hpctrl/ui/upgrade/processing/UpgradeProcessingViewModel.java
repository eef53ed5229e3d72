/*
 * Keeps the state of the firmware-update progress dialog. updateTitle turns each RequestType into
 * title and message strings and saves it as state. onProgressUpdate then uses that state to show
 * either a percentage bar during UPLOAD or a turning spinner. mainHandler holds a timeout runnable
 * that every progress event re-arms and handleResult clears before it resets the upgrade service.
 * animationHandler holds the runnable posted after each spinner turn. onConnectionChanged closes
 * the dialog as Canceled when the link drops during an abort.
 */
package com.dalratix.hs.hpctrl.ui.upgrade.processing;

import app.analytics2.AnalyticsLogger;

import app.compat2.AndroidCompatUtils;

import app.connection.state.ConnectionStateMonitor;

import app.firmware.dialog.FirmwareUpdateDialogController;

import app.observer.FirmwareUpdater;

import app.observer.TaskRunnable;

import app.upgrade.UpgradeEvent;

import app.upgrade.UpgradeViewModel;

import app.upgrade3.EmptyArgProvider;

import app.upgrade3.FirmwareStatusMapping;

import app.upgrade3.UpgradeTimeoutRunnable;

import analytics.DeviceServiceSolver;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.lifecycle.D_2;
import androidx.lifecycle.a_2;

import com.dalratix.hs.hpctrl.services.firmware.data.FirmwareAvailableInformation;

import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;

import data.types.GamingMode;

import kotlin.jvm.internal.Intrinsics;

import session.SessionManager;

import upgrade.RequestType;

/**
 * Firmware Update Processing Dialog の viewModel
 */
public final class UpgradeProcessingViewModel extends a_2 {
    // Dependencies
    public final ConnectionStateMonitor targetDeviceService;
    /**
     * Kept under two field names; deviceService below points to the same object.
     */
    public final DeviceServiceSolver hpepPropertyService;
    /** hpepPropertyService under the name the fragment reads it by. */
    public final DeviceServiceSolver deviceService;
    public final UpgradeViewModel firmwareUpgradeService;
    public final AnalyticsLogger analyticsEventService;
    /**
     * Closes the dialog with an exit code; onConnectionChanged uses it to report Canceled.
     */
    public final FirmwareUpdateDialogController exitEvents = new FirmwareUpdateDialogController();
    public final D_2 titleText = new D_2();
    public final D_2 messageText = new D_2();
    /**
     * progress and progressLabel are always set together: a whole percentage with its "N%" text,
     * or 0 with "" while the spinner shows.
     */
    public final D_2 progress = new D_2<>(0);
    public final D_2 progressLabel = new D_2<>("");
    /**
     * progressVisibility and spinnerVisibility are always set to opposite values, 0 and 4, so only
     * one of the two reads 0 at a time.
     */
    public final D_2 progressVisibility = new D_2<>(4);
    public final D_2 spinnerVisibility = new D_2<>(4);
    // Members
    public final String modelName = (String) SessionManager.getSession().getFirst();
    public final int modelId = SessionManager.getSessionId();
    // 変数
    public final FirmwareAvailableInformation firmwareInfo;
    /**
     * Holds only the progress timeout, so clearing this queue never touches the spinner runnables
     * on animationHandler.
     */
    public final Handler mainHandler;
    /**
     * 180000 ms is three minutes; each progress event moves the timeout three minutes past that
     * event.
     */
    public final long timeoutMillis = 180000L;
    /**
     * A second main-looper handler, so that clearing spinner runnables never drops the pending
     * timeout on mainHandler.
     */
    public final Handler animationHandler;
    /**
     * Last state passed to updateTitle; null until the first call, which case 1 of updateTitle
     * checks for.
     */
    public RequestType state;
    /**
     * Starts as EmptyArgProvider.INSTANCE; the ImageView it returns may be null, so every
     * animation call checks for null first.
     */
    public i6.a_2 spinnerView = EmptyArgProvider.INSTANCE;
    /**
     * Chooses between the two-device and single-device strings in updateTitle.
     */
    public boolean dualDevice;
    public GamingMode uploadJob;

    /**
     * application is taken but not stored; the other four services must be non-null or the checks
     * below throw.
     */
    public UpgradeProcessingViewModel(
            Application application,
            ConnectionStateMonitor targetDeviceService,
            DeviceServiceSolver hpepPropertyService,
            FirmwareUpdater firmwareInformationService,
            UpgradeViewModel firmwareUpgradeService,
            AnalyticsLogger analyticsEventService
    ) {
        super();
        Intrinsics.checkNotNullParameter(targetDeviceService, "targetDeviceService");
        Intrinsics.checkNotNullParameter(hpepPropertyService, "hpepPropertyService");
        Intrinsics.checkNotNullParameter(firmwareInformationService, "firmwareInformationService");
        Intrinsics.checkNotNullParameter(firmwareUpgradeService, "firmwareUpgradeService");
        Intrinsics.checkNotNullParameter(analyticsEventService, "analyticsEventService");

        this.targetDeviceService = targetDeviceService;
        this.hpepPropertyService = hpepPropertyService;
        this.deviceService = hpepPropertyService;
        this.firmwareUpgradeService = firmwareUpgradeService;
        this.analyticsEventService = analyticsEventService;

        // Firmware details read from the information service at construction; the field is final
        // and is never read again from the service.
        this.firmwareInfo = (FirmwareAvailableInformation) firmwareInformationService.propertyServiceLiveData.d();

        // Both handlers post to the main thread, where the ImageView animations must run.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.animationHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * ステータス更新
     *
     * @param type 新しいステータス
     */
    public final void updateTitle(RequestType type) {
        String title = null;

        // A null type gives -1, which reaches the default branch and clears the title to "".
        int index = type == null ? -1 : FirmwareStatusMapping.$SwitchMap$upgradecore$UpgradeState[type.ordinal()];
        switch (index) {
            case 1:
                // Case 1 sets a title only on the first update; later it leaves title null, so
                // titleText keeps its current text.
                if (this.state == null) {
                    title = AndroidCompatUtils.getStringCompat(2131886187);
                }
                break;
            case 2:
                title = AndroidCompatUtils.getStringCompat(2131886190);
                break;
            case 3:
                title = AndroidCompatUtils.getStringCompat(2131886191);
                break;
            case 4:
                if (this.dualDevice) {
                    title = AndroidCompatUtils.getStringCompat(2131886188);
                } else {
                    title = AndroidCompatUtils.getStringCompat(2131886189);
                }
                break;
            case 5:
            // Cases 5 to 7 leave title null, so the title on screen stays as it was.
            case 6:
            case 7:
                break;
            // Logs the state and then runs on into the default branch, so the title is also
            // cleared to "".
            case 11:
                Log.w(AndroidCompatUtils.getClassDisplayName(this), "updateTitle: Unexpected state = " + type);
            default:
                title = "";
        }
        // A null title means "no change": titleText is updated only when a branch chose a string.
        if (title != null) this.titleText.j(title);

        // The message is rebuilt on every call, whatever the title branch did.
        String msg = this.dualDevice
                     ? AndroidCompatUtils.getStringCompat(2131886182)
                     : AndroidCompatUtils.getStringCompat(2131886183);

        // VALIDATION adds a second line to the message, separated by "\n".
        if (type == RequestType.VALIDATION)
            msg = msg + "\n" + AndroidCompatUtils.getStringCompat(2131886184);

        this.messageText.j(msg);

        // Saved last, so the case 1 check above still sees the previous state.
        this.state = type;
    }

    /**
     * 処理終了
     *
     * @param result 終了結果
     */
    public final void handleResult(UpgradeEvent result) {
        // A null result is ignored and any running timeout stays armed.
        if (result == null)
            return;

        // Drops the pending timeout so it cannot fire after the run has ended.
        this.mainHandler.removeCallbacksAndMessages(null);
        this.firmwareUpgradeService.reset();

        // A fresh handler is used so that later clears of mainHandler cannot remove this task; the
        // task runs on a later pass of the main loop, after this call returns.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new TaskRunnable(this, 27, result));
    }

    /**
     * Only an exact TRUE counts as connected; null and FALSE both fall through to the abort check.
     */
    public static final void onConnectionChanged(UpgradeProcessingViewModel viewModel, Boolean isConnected) {
        if (Intrinsics.areEqual(isConnected, Boolean.TRUE))
            return;

        // A disconnect in any other state is ignored here; only ABORTED or ABORTING ends the
        // dialog as Canceled.
        if (viewModel.state == RequestType.ABORTED || viewModel.state == RequestType.ABORTING) {
            viewModel.exitEvents.dismissWithResult(FirmwareUpdateAlert.ExitCode.Canceled);
        }
    }

    /**
     * 処理進捗
     */
    public static final void onProgressUpdate(UpgradeProcessingViewModel viewModel, Double newValue) {
        // Every progress event re-arms the timeout. Example: events at 0 s and 60 s leave a single
        // runnable due at 240 s.
        viewModel.mainHandler.removeCallbacksAndMessages(null);
        viewModel.mainHandler.postDelayed(
                new UpgradeTimeoutRunnable(viewModel, 1),
                viewModel.timeoutMillis
        );

        // The double is cut toward zero: 42.9 gives 42 and the label "42%"; a null value makes
        // perc null.
        Integer perc = newValue != null ? (int) newValue.doubleValue() : null;

        // A percentage bar shows only while state is UPLOAD and a value came in; any other case
        // goes to the spinner branch.
        if (viewModel.state == RequestType.UPLOAD && perc != null) {
            viewModel.animationHandler.removeCallbacksAndMessages(null);

            ImageView spinnerTarget = (ImageView) viewModel.spinnerView.b();
            if (spinnerTarget != null)
                spinnerTarget.clearAnimation();

            // Any spinner runnable is cancelled and the animation cleared first, so the spinner
            // stops before the bar appears.
            viewModel.progressVisibility.k(0);
            viewModel.spinnerVisibility.k(4);
            viewModel.progress.k(perc);
            viewModel.progressLabel.k(perc + "%");
        } else {
            viewModel.animationHandler.removeCallbacksAndMessages(null);

            ImageView spinnerTarget = (ImageView) viewModel.spinnerView.b();
            if (spinnerTarget != null)
                spinnerTarget.clearAnimation();

            // The old animation and runnables are cleared before a new spinner starts, so two
            // spinner cycles never run side by side.
            startSpinner(viewModel);

            viewModel.progressVisibility.k(4);
            viewModel.spinnerVisibility.k(0);
            viewModel.progress.k(0);
            viewModel.progressLabel.k("");
        }
    }

    /**
     * くるくるスタート
     */
    public static final void startSpinner(UpgradeProcessingViewModel viewModel) {
        // Turns a full 360 degrees about the image's own centre; 0.5 on each axis is half its
        // width and height.
        RotateAnimation animation = new RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        animation.setDuration(1000L);
        // A repeat count of 1 plays the turn twice.
        animation.setRepeatCount(1);

        // Skipped when no ImageView is available, but the runnable below is still posted.
        ImageView target = (ImageView) viewModel.spinnerView.b();
        if (target != null)
            target.startAnimation(animation);

        // Posted on animationHandler, so the clear in onProgressUpdate cancels it together with
        // the animation.
        viewModel.animationHandler.postDelayed(
                new UpgradeTimeoutRunnable(viewModel, 0),
                1000L
        );
    }
}
