/*
 * Turns every activity lifecycle callback except saving state into the matching LifecycleEvent,
 * handed to the shared AppState.lifecycleState. Events from all activities go to this one place,
 * with no record of which activity sent them.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import runtime.Intrinsics;

/**
 * Holds no state; AppState creates one instance.
 */
public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Each callback first checks that the activity is non-null, and throws if it is not.
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppState.lifecycleState.j(LifecycleEvent.Created);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppState.lifecycleState.j(LifecycleEvent.Destroyed);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppState.lifecycleState.j(LifecycleEvent.Paused);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppState.lifecycleState.j(LifecycleEvent.Resumed);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Saving instance state only checks both arguments and sends no event.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppState.lifecycleState.j(LifecycleEvent.Started);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppState.lifecycleState.j(LifecycleEvent.Stopped);
    }
}
