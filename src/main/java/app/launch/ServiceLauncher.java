package app.launch;

import android.content.Context;

/** Starts a service-initialising task with a context. */
public interface ServiceLauncher {
    void launch(Context context, Runnable task);
}
