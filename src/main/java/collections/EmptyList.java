package collections;

import java.util.List;

/**
 * kotlin.collections.EmptyList under the renamer's name: INSTANCE is the library's shared empty list.
 */
public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
