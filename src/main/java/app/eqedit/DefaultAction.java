package app.eqedit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The action the EQ edit screen keeps while nothing waits for the equalizer to unlock: running
 * it does nothing.
 */
public final class DefaultAction implements Function0 {
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
