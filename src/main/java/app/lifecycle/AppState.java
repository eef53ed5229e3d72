/*
 * Static holders shared across the app, created once when the class loads. hpConApp is the only
 * mutable one and is not set here.
 */
package app.lifecycle;

import support.LifecycleLock;

import androidx.lifecycle.D_2;

import com.dalratix.hs.hpctrl.HpConApp;

public abstract class AppState {
    public static final LifecycleLock lifecycleLock;
    public static final D_2 lifecycleState;
    public static final ActivityLifecycleObserver lifecycleCallbacks;
    public static HpConApp hpConApp;

    static {
        lifecycleLock = new LifecycleLock(1);
        // Built with null, so it carries no event until an activity callback hands it one.
        lifecycleState = new D_2(null);
        lifecycleCallbacks = new ActivityLifecycleObserver();
    }
}
