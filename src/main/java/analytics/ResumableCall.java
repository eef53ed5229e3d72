package analytics;

import app.property.binding.BaseProperty;

import android.os.Handler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
    public TimeoutWaiter savedWaiter;
    public BaseProperty savedProperty;
    public Handler savedHandler;
    public Object result;
    public int label;
    public final TimeoutWaiter waiter;

    public ResumableCall(TimeoutWaiter waiter, Continuation completion) {
        super(completion);
        this.waiter = waiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, then calls awaitWithTimeout again
        // with this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.waiter.awaitWithTimeout(null, 0L, this);
    }
}
