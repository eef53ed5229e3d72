package app.service;

import android.os.IBinder;

/** The binder of a bound remote service and the interface descriptor its calls start with. */
public class ServiceProxy {
    public final IBinder remote;
    public final String descriptor;

    public ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
