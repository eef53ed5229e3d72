package analytics;

import app.property.binding.BaseProperty;

import android.util.Log;

import androidx.lifecycle.A_2;

import app.observer.StateObserver;
import app.observer.ObserverWrapper;

import app.compat2.AndroidCompatUtils;

/**
 * The action depends on variant. Variant 1 handles a timeout for the waiter. Variant 0 attaches an
 * onReceived observer for the waiter to the property's value data, and every other value removes it.
 */
public final class TimeoutTask implements Runnable {
    public final TimeoutWaiter request;
    public final BaseProperty source;
    public final int variant;

    public TimeoutTask(BaseProperty baseProperty, TimeoutWaiter timeoutWaiter, int variant) {
        this.variant = variant;
        this.source = baseProperty;
        this.request = timeoutWaiter;
    }

    /**
     * This constructor always builds the timeout variant.
     */
    public TimeoutTask(TimeoutWaiter timeoutWaiter, BaseProperty baseProperty) {
        this.variant = 1;
        this.request = timeoutWaiter;
        this.source = baseProperty;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                BaseProperty baseProperty = this.source;
                TimeoutWaiter timeoutWaiter = this.request;
                A_2 valueData = baseProperty.getValueData();
                // Variant 0 registers through observeForever with tag 13. The default branch
                // removes through removeObserver with tag 14.
                valueData.f(new ObserverWrapper(5, new StateObserver(1, timeoutWaiter, TimeoutWaiter.class, "onReceived", "onReceived(Ljava/lang/Object;)V", 0, 13)));
                return;
            case 1:
                TimeoutWaiter waiter = this.request;
                // Acts only while timedOut is set. Clearing the flag before release means each
                // setting of the flag releases the lock at most once.
                if (waiter.timedOut) {
                    Log.w(AndroidCompatUtils.getClassDisplayName(waiter), "timed out = " + this.source);
                    waiter.timedOut = false;
                    waiter.lock.release();
                    return;
                }
                return;
            default:
                BaseProperty otherProperty = this.source;
                TimeoutWaiter otherWaiter = this.request;
                A_2 otherData = otherProperty.getValueData();
                otherData.i(new ObserverWrapper(5, new StateObserver(1, otherWaiter, TimeoutWaiter.class, "onReceived", "onReceived(Ljava/lang/Object;)V", 0, 14)));
                return;
        }
    }
}
