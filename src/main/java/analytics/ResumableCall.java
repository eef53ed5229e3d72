/*
 * Holds a resume value and a label for TimeoutWaiter.awaitWithTimeout, which it re-enters with
 * itself when resumed.
 */
package analytics;

import app.property.binding.BaseProperty;

import android.os.Handler;

import continuation.ContinuationBase;

public final class ResumableCall extends ContinuationBase {
    public TimeoutWaiter savedWaiter;
    public BaseProperty savedProperty;
    public Handler savedHandler;
    public Object result;
    public int label;
    public final TimeoutWaiter waiter;

    public ResumableCall(TimeoutWaiter waiter, ContinuationBase completion) {
        super(completion);
        this.waiter = waiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as resumed before awaitWithTimeout is
        // re-entered with null and 0L.
        this.label |= Integer.MIN_VALUE;
        return this.waiter.awaitWithTimeout(null, 0L, this);
    }
}
