/*
 * Runs one of two delayed actions on the upgrade-processing view model, chosen by kind. Kind 0
 * starts the spinner. Any other kind handles a timeout: it logs a warning, posts a task with code
 * 13 and the application to the upgrade manager's handler, and then hands the view model an
 * aborted state with abort reason 3.
 */
package app.upgrade3;

import android.util.Log;

import com.dalratix.hs.hpctrl.HpConApp;
import com.dalratix.hs.hpctrl.ui.upgrade.processing.UpgradeProcessingViewModel;

import app.compat2.AndroidCompatUtils;

import app.upgrade.AbortedState;
import app.upgrade.UpgradeViewModel;

import kotlin.jvm.internal.Intrinsics;

import manager.UpgradeManager;

import app.observer.TaskRunnable;

import upgrade.AbortReason;

public final class UpgradeTimeoutRunnable implements Runnable {
    public final UpgradeProcessingViewModel viewModel;
    public final int kind;

    public UpgradeTimeoutRunnable(UpgradeProcessingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        switch(this.kind){

            case 0: UpgradeProcessingViewModel.startSpinner(this.viewModel);
                break;
            default: UpgradeProcessingViewModel tmp = this.viewModel;
                Log.w(AndroidCompatUtils.getClassDisplayName(tmp), "timed out.");
                UpgradeViewModel upgradeViewModel = tmp.firmwareUpgradeService;
                HpConApp aliasApp = android.support.v4.media.session.a_2.a_3;
                // Throws if the application instance is not set, before the task is posted or the
                // aborted state is handled.
                Intrinsics.checkNotNull(aliasApp);
                UpgradeManager manager = upgradeViewModel.upgradeManager;
                manager.handler.post(new TaskRunnable(manager, 13, aliasApp));
                tmp.handleResult(new AbortedState(new AbortReason(3)));
                break;
        }

    }

}
