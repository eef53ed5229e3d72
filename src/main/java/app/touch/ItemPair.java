/*
 * Keeps a Pair's first element as the labels list and its second as the values list, cast to List,
 * with no length check.
 */
package app.touch;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemPair {

    public final List labels;
    public final List values;

    public ItemPair(final Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "data");
        this.labels = (List)pair.getFirst();
        this.values = (List)pair.getSecond();
    }
}
