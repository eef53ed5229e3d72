package system;

import androidx.lifecycle.D_2;

import app.lifecycle.ActivityLifecycleObserver;
import app.lifecycle.AppState;

import com.dalratix.hs.hpctrl.HpConApp;

import support.LifecycleLock;

/**
 * The process-wide lifecycle holder (app.lifecycle.AppState) under the name the application uses:
 * tagSource, state and callbacks are AppState's own; application is the application that registered
 * the callbacks (set in HpConApp.onCreate while none is, cleared in onTerminate).
 */
public final class ActivityLifecycle {
    public static final LifecycleLock tagSource = AppState.lifecycleLock;
    public static final D_2 state = AppState.lifecycleState;
    public static final ActivityLifecycleObserver callbacks = AppState.lifecycleCallbacks;
    public static HpConApp application;

    private ActivityLifecycle() {
    }
}
