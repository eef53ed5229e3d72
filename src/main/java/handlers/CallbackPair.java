package handlers;

import kotlin.jvm.functions.Function2;

/**
 * Two handlers told in turn of a value (e.g. the touch-function screen's state and the connected model): the
 * first handles it, the second what the first gives back. A screen puts its own handlers in while its view exists and placeholders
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
     * Hands the value and its context to the primary handler, then what that gives back, with the context, to
     * the secondary one (on the touch-function screen: the function table's cells built, then shown).
     */
    public final void dispatch(Object value, Object context) {
        Object built = this.primaryHandler.invoke(value, context);
        this.secondaryHandler.invoke(built, context);
    }
}
