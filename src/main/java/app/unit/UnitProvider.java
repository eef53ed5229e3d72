package app.unit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitProvider implements Function0 {
    /**
     * Always returns the one shared Unit instance, so every call yields the same object.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
