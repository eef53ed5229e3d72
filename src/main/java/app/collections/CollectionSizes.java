package app.collections;

import java.util.Collection;

/** kotlin.collections.CollectionsKt.collectionSizeOrDefault: the size of a collection, else the default. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
