package app.playcore.service;

import android.os.Handler;
import android.os.Looper;

/** Runs the requests to the Play Store's review service, on the main looper's handler. */
public final class ServiceConnector {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final Handler handler() {
        return this.handler;
    }
}
