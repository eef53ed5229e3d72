package coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers.getIO() under the renamer's name: context. */
public final class ContextHolder {
    public static final CoroutineContext context = Dispatchers.getIO();

    private ContextHolder() {
    }
}
