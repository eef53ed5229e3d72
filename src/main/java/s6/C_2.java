package s6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines.Dispatchers under its shrunken name, as its fields are read: a = IO (where a fragment
 * downloads a release note), b = Default.
 */
public final class C_2 {
    public static final CoroutineDispatcher a = Dispatchers.getIO();
    public static final CoroutineDispatcher b = Dispatchers.getDefault();

    private C_2() {
    }
}
