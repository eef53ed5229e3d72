package app.status;

import android.os.DeadObjectException;
import android.os.RemoteException;

import app.common.Capability;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.K1;

/**
 * One call to a Play services API, run against its connection (DeviceSelectType). It reports a failure
 * as a Status or as an exception; type tells the kind of call.
 */
public abstract class ApiOperation {
    public final int type;

    public ApiOperation(int type) {
        this.type = type;
    }

    /** The status a failed binder call is reported with (code 19, remote exception). */
    public static Status toStatus(RemoteException exception) {
        return new Status(19, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage());
    }

    public abstract boolean requiresResolution(DeviceSelectType target);

    public abstract Capability[] getRequiredCapabilities(DeviceSelectType target);

    public abstract void reportStatus(Status status);

    public abstract void reportException(RuntimeException exception);

    public abstract void execute(DeviceSelectType target) throws DeadObjectException;

    public abstract void attach(K1 tracker, boolean flag);
}
