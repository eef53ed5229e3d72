package app.lifecycle;

import support.LifecycleLock;

import androidx.lifecycle.MutableLiveData;

import com.dalratix.hs.hpctrl.HpConApp;

/**
 * Process-wide holders for the lifecycle callbacks. hpConApp has no initializer and is null until
 * assigned.
 */
public abstract class AppState {
    public static final LifecycleLock lifecycleLock;
    public static final MutableLiveData lifecycleState;
    public static final ActivityLifecycleObserver lifecycleCallbacks;
    public static HpConApp hpConApp;

    static {
        lifecycleLock = new LifecycleLock(1);
        lifecycleState = new MutableLiveData(null);
        lifecycleCallbacks = new ActivityLifecycleObserver();
    }
}
