package app.sequence;

import functions.BlockFunction;

import kotlin.jvm.internal.Lambda;

/**
 * Single-argument Kotlin lambda that returns whether its argument is null, boxed as a Boolean. The
 * shared IS_NULL instance is what FilteringIterator's mode 0 negates to drop nulls.
 */
public final class IsNullPredicate extends Lambda implements BlockFunction {
    public static final IsNullPredicate IS_NULL = new IsNullPredicate(1);

    @Override
    public final Object invoke(Object it) {
        return it == null;
    }

    public IsNullPredicate(int arity) {
        super(arity);
    }
}
