package coroutines;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** kotlinx.coroutines.GlobalScope.INSTANCE under the renamer's name: scope. */
public final class ScopeHolder {
    public static final CoroutineScope scope = GlobalScope.INSTANCE;

    private ScopeHolder() {
    }
}
