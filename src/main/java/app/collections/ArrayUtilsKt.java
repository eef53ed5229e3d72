package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin collection helpers under the renamer's name: listOf(element) is
 * kotlin.collections.CollectionsKt.listOf, a read-only list of the one element.
 */
public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
