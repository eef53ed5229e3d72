/*
 * One static pass-through to Kotlin's collectionSizeOrDefault: a Collection's size, or defaultSize
 * for any other iterable.
 */
package collections;

import kotlin.collections.CollectionsKt;

/** The renamer's name for kotlin.collections.CollectionsKt's collectionSizeOrDefault. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
