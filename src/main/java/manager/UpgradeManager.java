package manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.util.Pair;
import androidx.lifecycle.D_2;

import M3.f_2;

import app.result.StatusResult;
import app.upgrade2.CommitAction;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import protocol.ComponentType;

import subscribers.ValueReceiver;

import upgrade.AbortReason;
import upgrade.ConfirmationRequest;
import upgrade.RequestType;

import upgradecore.UpgradeRequest;

/**
 * Runs a firmware upgrade through the GAIA upgrade plugin: reads the image of an
 * {@link UpgradeRequest}, hands it to the plugin and reports what the plugin tells its upgrade
 * subscribers. {@link #progressData} gets a StatusResult for each report (IN_PROGRESS with the
 * report, SUCCESS once complete, FAIL with the AbortReason); {@link #alertsData} gets the state at
 * which the device waits for a confirmation, paired with true while it waits and false once it
 * goes on.
 */
public final class UpgradeManager implements ValueReceiver {
    /** The origin of an abort because the image could not be read. */
    public static final int ABORT_FILE_ERROR = 5;
    /** The origin of an abort because no upgrade plugin takes the request. */
    public static final int ABORT_PROCESSING_ERROR = 3;

    public final D_2<StatusResult> progressData = new D_2<>();
    public final D_2<Pair<RequestType, Boolean>> alertsData = new D_2<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    private RequestType waitingAt;

    /**
     * Reads the image and starts the upgrade; on the manager's handler (see {@link UpgradeRunnable}).
     */
    public void start(UpgradeRequest request, Context context) {
        byte[] image;
        try (InputStream input = context.getContentResolver().openInputStream(request.uri)) {
            if (input == null) {
                throw new IOException("no stream for " + request.uri);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            image = bytes.toByteArray();
        } catch (IOException | SecurityException e) {
            Log.w("UpgradeManager", "[start] cannot read the image: " + e);
            onAbort(new AbortReason(ABORT_FILE_ERROR, e));
            return;
        }
        if (f_2.instance != null) {
            f_2.getPublicationManager().subscribe(this);
        }
        if (!f_2.request(ComponentType.UPGRADE, image)) {
            onAbort(new AbortReason(ABORT_PROCESSING_ERROR));
        }
    }

    /** Answers the confirmation the device waits for. */
    public void confirm(CommitAction action) {
        f_2.request(ComponentType.UPGRADE, action);
    }

    /** Stops the running upgrade. */
    public void abort() {
        f_2.request(ComponentType.UPGRADE, CommitAction.ABORT);
    }

    @Override
    public void onStateUpdate(ConfirmationRequest confirmation) {
        RequestType waiting = waitingAt;
        if (confirmation.stage == ConfirmationRequest.STAGE_CONFIRMATION) {
            waitingAt = confirmation.type;
            alertsData.postValue(Pair.create(confirmation.type, Boolean.TRUE));
        } else if (waiting != null && confirmation.stage == ConfirmationRequest.STAGE_STATE) {
            waitingAt = null;
            alertsData.postValue(Pair.create(waiting, Boolean.FALSE));
        }
        boolean complete = confirmation.stage == ConfirmationRequest.STAGE_STATE
                && confirmation.type == RequestType.COMPLETE;
        if (confirmation.type == RequestType.ABORTED) {
            // reported with its reason by onAbort
            return;
        }
        progressData.postValue(complete ? StatusResult.success(confirmation) : StatusResult.inProgress(confirmation));
        if (complete) {
            unsubscribe();
        }
    }

    @Override
    public void onProgress(int done, int total) {
        // the percentage comes with the UPLOAD report of onStateUpdate
    }

    @Override
    public void onFlagChanged(boolean value) {
    }

    @Override
    public void onAbort(AbortReason abortReason) {
        unsubscribe();
        waitingAt = null;
        progressData.postValue(new StatusResult(ConfirmationRequest.ofState(RequestType.ABORTED), abortReason));
    }

    private void unsubscribe() {
        if (f_2.instance != null) {
            f_2.getPublicationManager().unsubscribe(this);
        }
    }
}
