/*
 * Holds the suspended state of FirmwareUpdater.getDeviceFirmwareVersion between resumptions.
 * invokeSuspend stores the delivered value and re-enters that method with this same object, and
 * outcome reads the value back, rethrowing a failure.
 */
package app.observer;

import app.continuation.ContinuationBase;

/** Continuation of {@link FirmwareUpdater#getDeviceFirmwareVersion}. */
public final class ResumableContinuation extends ContinuationBase {
    public int state;
    public Object result;
    public final FirmwareUpdater owner;

    public ResumableContinuation(final FirmwareUpdater owner, final ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Sets the top bit of state and keeps the lower bits, just before this continuation is
        // handed back to getDeviceFirmwareVersion.
        this.state |= Integer.MIN_VALUE;
        return FirmwareUpdater.getDeviceFirmwareVersion(this.owner, this);
    }

    /** The stored outcome of the fetch; a failed fetch rethrows its exception here. */
    public static Object outcome(final ResumableContinuation continuation) {
        kotlin.ResultKt.throwOnFailure(continuation.result);
        return continuation.result;
    }
}
