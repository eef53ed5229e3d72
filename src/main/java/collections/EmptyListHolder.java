package collections;

import java.util.List;

/** kotlin.collections.EmptyList (as {@link X5.q}) under the name the scan screen reads it by. */
public final class EmptyListHolder {
    public static final List INSTANCE = X5.q.n;

    private EmptyListHolder() {
    }
}
