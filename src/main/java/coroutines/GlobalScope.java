package coroutines;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines.GlobalScope under the name the scan screen reads it by. */
public final class GlobalScope {
    public static final CoroutineScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;

    private GlobalScope() {
    }
}
