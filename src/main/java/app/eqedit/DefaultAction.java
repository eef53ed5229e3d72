package app.eqedit;

import kotlin.Unit;

/**
 * The action the EQ edit screen keeps while nothing waits for the equalizer to unlock: running
 * it does nothing. It is an i6.a_2 (Function0) so that it can stand in the view model's
 * disconnectCallback.
 */
public final class DefaultAction implements i6.a_2 {
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
