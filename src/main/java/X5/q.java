package X5;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList under its shrunken name: n = the instance. */
public final class q {
    public static final List n = CollectionsKt.emptyList();

    private q() {
    }
}
