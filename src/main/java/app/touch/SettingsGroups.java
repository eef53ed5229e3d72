/*
 * Builds the top of a settings tree: each inner list of the input becomes a GroupItems, whose
 * Pairs become ItemPairs, keeping list order throughout.
 */
package app.touch;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SettingsGroups {

    public final ArrayList groups;

    public SettingsGroups(final List list) {
        Intrinsics.checkNotNullParameter(list, "data");
        final ArrayList groups = new ArrayList();
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            groups.add(new GroupItems((List)iterator.next()));
        }
        this.groups = groups;
    }
}
