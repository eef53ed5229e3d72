/*
 * Holds splash-screen state: whether permission is granted, whether the feature is enabled, a
 * delayed post that runs once both hold, and a one-shot status-text callback. scheduleSplash posts
 * a DispatchRunnable on the main looper so it runs no sooner than 3000 ms after both flags were
 * first seen true, and cancels and resets when either flag drops. updateStatusText, when ready is
 * set and the app's appState holds true, calls statusTextSetter once and replaces it.
 * stopObservers unhooks the permission and enable sources and cancels the pending post while
 * keeping splashEndTime.
 */
package com.dalratix.hs.hpctrl.ui.splash;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.A_2;
import androidx.lifecycle.a_2;

import ui.callbacks.ViewModelCallback;

import com.dalratix.hs.hpctrl.HpConApp;

import app.device.control.CommandMapper;

import components.LambdaObserver;

import display.ArrayUtilsKt;

import i6.l_2;

import kotlin.jvm.internal.Intrinsics;

import app.preset.PresetStore;

import app.property.binding.DispatchRunnable;

import session.SessionManager;

import sources.EnableSource;
import sources.PermissionSource;

public final class SplashFragmentViewModel extends a_2 {
    public boolean enabled;
    public boolean permissionGranted;
    public boolean ready;
    /**
     * Non-null while a post is pending, which stops scheduleSplash from posting twice.
     */
    public Handler splashHandler;
    public final String appKey;
    public final int appVersion;
    /**
     * Target time in milliseconds; stopObservers leaves it set, so a later scheduleSplash waits
     * only the time remaining, and only the false-flag branch of scheduleSplash clears it.
     */
    public Long splashEndTime;
    public l_2 statusTextSetter;

    public SplashFragmentViewModel(Application application) {
        super();
        Intrinsics.checkNotNullParameter(application, "application");

        this.appKey = (String) SessionManager.getSession().getFirst();
        this.appVersion = SessionManager.getVersionCode();
        this.statusTextSetter = new CommandMapper(15);
    }

    /**
     * Any non-null value unhooks the appState callback; null or true then goes on to
     * updateStatusText, while false stops there.
     */
    public static final void handleModelInitialized(SplashFragmentViewModel model, Boolean modelInitialized) {
        if (modelInitialized != null) {
            // Stops observing once a value has arrived
            HpConApp app = android.support.v4.media.session.a_2.a_3;
            Intrinsics.checkNotNull(app);
            A_2 appStateData = app.appState;
            if (appStateData != null) {
                appStateData.i(new LambdaObserver(0, new ViewModelCallback(1, model, SplashFragmentViewModel.class, "onUpdateModelInitialized", "onUpdateModelInitialized(Ljava/lang/Boolean;)V", 0, 5)));
            }
        }

        if (!Intrinsics.areEqual(modelInitialized, false)) {
            model.updateStatusText();
        }
    }

    public final void updateStatusText() {
        // Does nothing unless ready is set and appState holds true; a null appState counts as
        // false.
        if (ready) {
            HpConApp app = android.support.v4.media.session.a_2.a_3;
            Intrinsics.checkNotNull(app);
            boolean modelInitialized = false;
            A_2 appStateData = app.appState;
            if (appStateData != null) {
                modelInitialized = Intrinsics.areEqual(appStateData.d(), true);
            }
            if (modelInitialized) {
                l_2 setter = statusTextSetter;
                // The setter is replaced before it is called, so a later updateStatusText cannot
                // call the same setter a second time.
                statusTextSetter = new CommandMapper(15);


                PresetStore store = PresetStore.instance;
                // One id is passed when both isTablet and isLandscape hold, the other id in every
                // other case.
                int id = (ArrayUtilsKt.isTablet() && ArrayUtilsKt.isLandscape()) ? 2131296352 : 2131296353;
                setter.k(id);

            }
        }
    }

    /** scheduleSplash under the name the observer callbacks call it by. */
    public final void updateState() {
        scheduleSplash();
    }

    public final void scheduleSplash() {
        // Example: both flags turn true at t=1000 ms, so splashEndTime is 4000 and the post waits
        // 3000 ms; if observers stop at 2500 and scheduling runs again at 3200, the delay is 800
        // ms, and at 4500 it is max(-500, 0) = 0.
        if (permissionGranted && enabled) {
            if (splashHandler == null) {
                if (splashEndTime == null) {
                    splashEndTime = System.currentTimeMillis() + 3000L;
                }
                Long endTime = splashEndTime;
                // Clamped at zero so an end time already past posts at once.
                long delay = Long.max((endTime != null ? endTime.longValue() : 0L) - System.currentTimeMillis(), 0L);
                splashHandler = new Handler(Looper.getMainLooper());
                splashHandler.postDelayed(new DispatchRunnable(20, this), delay);
            }
        } else {
            // Either flag being false cancels everything queued on the handler and forgets the end
            // time, so the next time both hold the full 3000 ms starts over.
            Handler handler = splashHandler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            splashHandler = null;
            splashEndTime = null;
        }
    }

    public final void stopObservers() {
        PermissionSource.granted.i(new LambdaObserver(0, new ViewModelCallback(1, this, SplashFragmentViewModel.class, "onPermissionChanged", "onPermissionChanged(Ljava/lang/Boolean;)V", 0, 9)));
        EnableSource.enabled.i(new LambdaObserver(0, new ViewModelCallback(1, this, SplashFragmentViewModel.class, "onEnableChanged", "onEnableChanged(Ljava/lang/Boolean;)V", 0, 10)));
        Handler handler = splashHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        splashHandler = null;
    }
}
