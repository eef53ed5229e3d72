package defaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback that ignores its argument: what a view model holds until its fragment sets the real
 * one, and what the fragment puts back when its view goes. The kind only tells the instances apart.
 */
public final class DefaultCallback implements Function1, i6.l_2 {
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
