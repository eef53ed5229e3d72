package app.continuation;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.jvm.internal.ContinuationImpl under another of the renamer's names; the same
 * class as continuation.ContinuationBase.
 */
public abstract class ContinuationBase extends continuation.ContinuationBase {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
