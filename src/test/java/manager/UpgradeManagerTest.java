/*
 * Two Robolectric tests drive an UpgradeManager and then read its progressData and alertsData
 * after flushing the main looper. The first posts an UpgradeRunnable, through the manager's own
 * handler, for an image file that is never created. The second feeds three state updates through
 * onStateUpdate in a fixed order: a confirmation, then a reboot, then completion. Every step is
 * followed by idleMainLooper so that work queued on the main thread runs before the values are
 * read.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.net.Uri;

import androidx.core.util.Pair;

import app.result.ResultStatus;
import app.result.StatusResult;
import app.upgrade2.CommitAction;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import upgrade.AbortReason;
import upgrade.ConfirmationRequest;
import upgrade.RequestType;

import upgradecore.UpgradeRequest;

/** The app-side upgrade reports: what the upgrade screen reads from the manager. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeManagerTest {

    @Test
    public void anUnreadableImageFailsWithAFileError() {
        UpgradeManager manager = new UpgradeManager();
        // The file name is resolved in the cache directory but never written, so reading the image
        // has to fail.
        Uri missing = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "no_image.bin"));
        manager.handler.post(new UpgradeRunnable(manager, new UpgradeRequest(missing, false, null),
                RuntimeEnvironment.getApplication(), 0));
        // Runs the posted UpgradeRunnable on the main looper.
        ShadowLooper.idleMainLooper();
        StatusResult result = manager.progressData.getValue();
        assertEquals(ResultStatus.FAIL, result.status);
        // The failure reason is cast to AbortReason, and its origin must be the manager's
        // file-error code.
        assertEquals(UpgradeManager.ABORT_FILE_ERROR, ((AbortReason) result.reason).origin);
    }

    @Test
    public void aConfirmationIsAlertedUntilTheUpgradeGoesOnAndCompletionSucceeds() {
        UpgradeManager manager = new UpgradeManager();
        // A VALIDATION confirmation offering both CONFIRM and ABORT.
        manager.onStateUpdate(new ConfirmationRequest(ConfirmationRequest.STAGE_CONFIRMATION, RequestType.VALIDATION, 0.0, 1,
                1, new CommitAction[] {CommitAction.CONFIRM, CommitAction.ABORT}));
        ShadowLooper.idleMainLooper();
        Pair<RequestType, Boolean> alert = manager.alertsData.getValue();
        assertSame(RequestType.VALIDATION, alert.first);
        // A second value of TRUE means the alert for that request type is shown.
        assertEquals(Boolean.TRUE, alert.second);
        assertEquals(ResultStatus.IN_PROGRESS, manager.progressData.getValue().status);

        // A later state of another type drops the alert while the upgrade goes on.
        manager.onStateUpdate(ConfirmationRequest.ofState(RequestType.REBOOT));
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, manager.alertsData.getValue().second);

        // COMPLETE turns the progress status into SUCCESS.
        manager.onStateUpdate(ConfirmationRequest.ofState(RequestType.COMPLETE));
        ShadowLooper.idleMainLooper();
        assertEquals(ResultStatus.SUCCESS, manager.progressData.getValue().status);
    }
}
