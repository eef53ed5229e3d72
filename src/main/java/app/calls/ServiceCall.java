package app.calls;

import app.ipc.CallbackTask;
import app.tasks.TaskSource;

/**
 * A call on a bound remote service: RemoteServiceConnection runs it once the service is bound, and
 * its exceptions go to the callback.
 */
public abstract class ServiceCall extends CallbackTask {
    public ServiceCall() {
        super();
    }

    public ServiceCall(TaskSource callback) {
        super(callback);
    }
}
