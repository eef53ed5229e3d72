package handlers;

import kotlin.jvm.functions.Function2;

/**
 * Two handlers told of the same value in turn (e.g. the touch-function screen's state and the
 * connected model). A screen puts its own handlers in while its view exists and placeholders
 * back when the view goes.
 */
public final class CallbackPair {
    public final int kind;
    public Function2 primaryHandler;
    public Function2 secondaryHandler;

    /**
     * @param kind the kind of pair (17: touch functions)
     * @param unused a flag the touch-function kind does not use
     */
    public CallbackPair(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Hands the value and its context to the primary handler, then to the secondary one.
     */
    public final void dispatch(Object value, Object context) {
        this.primaryHandler.invoke(value, context);
        this.secondaryHandler.invoke(value, context);
    }
}
