/*
 * Runs one of two upgrade steps for the processing view model, and which constructor built the
 * object fixes the step. With a firmware file path (kind 0) it starts an elapsed-time timer and
 * subscribes the upgrade view model to the manager's progress and alert data. It then publishes an
 * initialisation status, posts the upgrade to the manager's handler and arms a timeout on the main
 * handler. With an upgrade event (kind 1) it reports an aborted or succeeded upgrade to the
 * exit-events controller as navigation directions. run, start and invoke all do the same work.
 */
package app.upgrade3;

import android.net.Uri;
import android.os.Handler;

import androidx.lifecycle.A_2;

import app.firmware.CallbackHandler;

import com.dalratix.hs.hpctrl.HpConApp;
import com.dalratix.hs.hpctrl.services.firmware.data.FirmwareAvailableInformation;
import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;
import com.dalratix.hs.hpctrl.ui.upgrade.processing.UpgradeProcessingViewModel;

import app.device.model.ModelInformation;

import app.firmware.dialog.FirmwareUpdateDialogController;

import app.upgrade.AbortedState;
import app.upgrade.UpgradeEvent;
import app.upgrade.UpgradeSucceededEvent;
import app.upgrade.UpgradeViewModel;

import java.nio.file.Path;
import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import manager.UpgradeManager;
import manager.UpgradeRunnable;

import observer.MethodReference;
import app.observer.ObserverWrapper;

import app.result.StatusResult;

import tasks.ElapsedTimeTask;

import timing.UpgradeTimer;

import upgrade.ConfirmationRequest;
import upgradecore.UpgradeRequest;
import upgrade.RequestType;

/**
 * Kind 0 starts the upgrade from a firmware file, kind 1 navigates away once the
 * upgrade has ended.
 */
public final class UpgradeTaskRunner implements Function0<Object> {

    public final UpgradeProcessingViewModel viewModel;
    /**
     * Holds either a Path (kind 0) or an UpgradeEvent (kind 1); invoke casts it according to kind,
     * so the two must stay paired as the constructors set them.
     */
    public final Object input;
    public final int kind;

    public UpgradeTaskRunner(UpgradeEvent event, UpgradeProcessingViewModel viewModel) {
        this.kind = 1;
        this.input = event;
        this.viewModel = viewModel;
    }

    public UpgradeTaskRunner(UpgradeProcessingViewModel viewModel2, Path path) {
        this.kind = 0;
        this.viewModel = viewModel2;
        this.input = path;
    }

    /** invoke, under the names the tasks that schedule it call it by. */
    public final void run() {
        invoke();
    }

    public final void start() {
        invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                UpgradeProcessingViewModel viewModel = this.viewModel;
                UpgradeViewModel updater = viewModel.firmwareUpgradeService;
                // The file path becomes a file Uri, which is the form the upgrade request takes.
                Uri uri = Uri.fromFile(((Path) this.input).toFile());
                CallbackHandler callback = new CallbackHandler(2, updater);
                UpgradeTimer upgradeTimer = updater.upgradeTimer;
                // The start time is passed to the elapsed-time task, which is scheduled with no
                // initial delay, so the first report comes at once.
                long currentTimeMillis = System.currentTimeMillis();
                Timer timer = new Timer();
                upgradeTimer.timer = timer;
                // report the elapsed time once a second
                timer.schedule(new ElapsedTimeTask(callback, currentTimeMillis), 0L, 1000L);
                // prepare runs before the observers are attached and before the request is posted.
                updater.prepare();
                UpgradeManager manager = updater.upgradeManager;
                A_2 progressData = manager.progressData;
                // These method references route progress updates to onUpdateProgress and alert
                // requests to onAlertsRequest on the upgrade view model.
                MethodReference progressRef = new MethodReference(1, updater, UpgradeViewModel.class, "onUpdateProgress",
                        "onUpdateProgress(Lcom/qualcomm/qti/gaiaclient/repository/Result;)V", 0, 24);
                progressData.f(new ObserverWrapper(7, progressRef));
                MethodReference alertsRef = new MethodReference(1, updater, UpgradeViewModel.class, "onAlertsRequest",
                        "onAlertsRequest(Landroidx/core/util/Pair;)V", 0, 25);
                ObserverWrapper alertsObserver = new ObserverWrapper(7, alertsRef);
                manager.alertsData.f(alertsObserver);
                UpgradeRequest request = new UpgradeRequest(uri, false, updater.upgradeConfig);
                // The application instance must already be set; checkNotNull throws otherwise,
                // before any work is posted.
                HpConApp app = android.support.v4.media.session.a_2.a_3;
                Intrinsics.checkNotNull(app);
                // The initialisation status is published on the progress data before the upgrade
                // work is posted to the manager's handler.
                StatusResult initialProgress = StatusResult.inProgress(ConfirmationRequest.ofState(RequestType.INITIALISATION));
                manager.progressData.j(initialProgress);
                manager.handler.post(new UpgradeRunnable(manager, request, app, 0));
                // abort if the upgrade does not finish in time
                Handler handler = viewModel.mainHandler;
                // Clears every pending callback on the main handler, including any earlier
                // timeout, so only the new one remains; after timeoutMillis,
                // UpgradeTimeoutRunnable kind 1 aborts the upgrade.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new UpgradeTimeoutRunnable(viewModel, 1), viewModel.timeoutMillis);
                return Unit.INSTANCE;
            }
            default: {
                UpgradeEvent event = (UpgradeEvent) this.input;
                UpgradeProcessingViewModel viewModel = this.viewModel;
                // An aborted state leads to the failed screen with exit code Failed, a succeeded
                // event leads to the succeeded screen, and any other event does nothing.
                if (event instanceof AbortedState) {
                    FirmwareUpdateDialogController exitEvents = viewModel.exitEvents;
                    FirmwareAvailableInformation firmwareInfo = viewModel.firmwareInfo;
                    // The model name is null when the firmware info or its model is missing; both
                    // directions accept a null name.
                    ModelInformation model = firmwareInfo != null ? firmwareInfo.model : null;
                    String modelName = model != null ? model.modelName : null;
                    FirmwareUpdateAlert.ExitCode code = FirmwareUpdateAlert.ExitCode.Failed;
                    exitEvents.notifyResult(new ToUpgradeFailedDirections(modelName, code));
                } else if (event instanceof UpgradeSucceededEvent) {
                    FirmwareUpdateDialogController exitEvents = viewModel.exitEvents;
                    FirmwareAvailableInformation firmwareInfo = viewModel.firmwareInfo;
                    ModelInformation model = firmwareInfo != null ? firmwareInfo.model : null;
                    String modelName = model != null ? model.modelName : null;
                    exitEvents.notifyResult(new ToUpgradeSucceededDirections(modelName));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
