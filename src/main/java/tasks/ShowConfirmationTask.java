package tasks;

import app.upgrade.AbortedState;
import app.upgrade.UpgradeSucceededEvent;
import app.upgrade.UpgradeViewModel;

import upgrade.AbortReason;

/**
 * Posted to the main looper when an upgrade ends (kind 1): publishes the result through the view
 * model's progress value, Aborted with the reason when the end came with one (a failure), else
 * Succeeded. requestId is the id of the device's last request, 0 when there was none.
 */
public final class ShowConfirmationTask implements Runnable {
    public final int requestId;
    public final int kind;
    public final UpgradeViewModel viewModel;
    public final AbortReason reason;

    public ShowConfirmationTask(int requestId, int kind, UpgradeViewModel viewModel, AbortReason reason) {
        this.requestId = requestId;
        this.kind = kind;
        this.viewModel = viewModel;
        this.reason = reason;
    }

    @Override
    public void run() {
        AbortReason abortReason = this.reason;
        this.viewModel.progress.setValue(abortReason != null ? new AbortedState(abortReason) : UpgradeSucceededEvent.INSTANCE);
    }
}
