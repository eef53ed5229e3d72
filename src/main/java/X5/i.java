package X5;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (its list builders) under a shrunken name: O = listOf, P = arrayListOf. */
public final class i {
    private i() {
    }

    public static List O(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static ArrayList P(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
