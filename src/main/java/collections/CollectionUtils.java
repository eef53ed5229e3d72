/*
 * Static pass-throughs to Kotlin's array and collection helpers; each returns the library call's
 * result unchanged.
 */
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** The renamer's name for kotlin.collections.CollectionsKt: toList (of an array), collectionSizeOrDefault. */
public class CollectionUtils {
    protected CollectionUtils() {
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        // Gives a Collection's size, or defaultSize for any other iterable, e.g. 10 for a plain
        // Iterable given 10.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
