/*
 * Wraps each Pair in the given list as an ItemPair, keeping list order, to build one group of a
 * settings tree; a null list is rejected.
 */
package app.touch;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GroupItems {

    public final ArrayList items;

    public GroupItems(final List list) {
        Intrinsics.checkNotNullParameter(list, "data");
        final ArrayList items = new ArrayList();
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            items.add(new ItemPair((Pair)iterator.next()));
        }
        this.items = items;
    }
}
