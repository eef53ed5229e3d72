package listeners;

import android.util.Log;

/** The breadcrumb source used until analytics is available: it records no breadcrumbs. */
public final class LocalListener {
    public void registerBreadcrumbHandler(Object handler) {
        Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.");
    }
}
