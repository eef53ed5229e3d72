package touch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Handlers of the touch-function state that do nothing: INITIAL_* until a screen's view puts its
 * own in, EMPTY_* after that view is destroyed.
 */
public final class StaticCallbacks {
    public static final Function2 INITIAL_PRIMARY = (value, model) -> Unit.INSTANCE;
    public static final Function2 INITIAL_SECONDARY = (value, model) -> Unit.INSTANCE;
    public static final Function2 EMPTY_PRIMARY = (value, model) -> Unit.INSTANCE;
    public static final Function2 EMPTY_SECONDARY = (value, model) -> Unit.INSTANCE;

    private StaticCallbacks() {
    }
}
