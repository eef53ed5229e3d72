/*
 * Completes a TaskCompletion with false after removing the entry under the null key from the
 * target's registrations. Failures inside execute go back into the same completion: a
 * RemoteException as a Status wrapped in StatusException, an unchecked exception directly, and a
 * DeadObjectException is reported and then rethrown. The resolution and capability queries return
 * false and null unless something is registered under the null key, in which case they throw
 * ClassCastException.
 */
package app.status;

import android.os.DeadObjectException;
import android.os.RemoteException;

import app.common.Capability;
import app.common.StatusException;
import app.tasks.TaskCompletion;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.K1;

public final class StatusCallback extends ApiOperation {
    public final TaskCompletion callback;

    public StatusCallback(TaskCompletion callback) {
        super(4);
        this.callback = callback;
    }

    @Override
    public final boolean requiresResolution(DeviceSelectType target) {
        // an entry under the null key is never of the expected type
        if (target.registrations.get(null) != null) {
            throw new ClassCastException();
        }
        return false;
    }

    @Override
    public final Capability[] getRequiredCapabilities(DeviceSelectType target) {
        if (target.registrations.get(null) != null) {
            throw new ClassCastException();
        }
        return null;
    }

    @Override
    public final void reportStatus(Status status) {
        StatusException exception = new StatusException(status);
        callback.setException(exception);
    }

    @Override
    public final void reportException(RuntimeException exception) {
        callback.setException(exception);
    }

    @Override
    public final void execute(DeviceSelectType target) throws DeadObjectException {
        try {
            // A ClassCastException from clearAndNotifyFalse lands in the RuntimeException branch,
            // so the callback fails instead of receiving false.
            clearAndNotifyFalse(target);
        } catch (DeadObjectException deadObjectException) {
            reportStatus(ApiOperation.toStatus(deadObjectException));
            // Rethrown after reporting so that the caller also sees the lost connection.
            throw deadObjectException;
        } catch (RemoteException remoteException) {
            reportStatus(ApiOperation.toStatus(remoteException));
        } catch (RuntimeException unchecked) {
            callback.setException(unchecked);
        }
    }

    public final void clearAndNotifyFalse(DeviceSelectType target) throws RemoteException {
        // Unlike the checks above, this removes the null-key entry, so the entry is gone even when
        // a non-null value makes the call throw.
        if (target.registrations.remove(null) != null) {
            throw new ClassCastException();
        }
        Boolean result = Boolean.FALSE;
        callback.setResult(result);
    }

    @Override
    public final void attach(K1 tracker, boolean flag) {
    }
}
