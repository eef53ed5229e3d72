package app.collections;

/** The renamer's name for {@link collections.CollectionUtils} (kotlin.collections.CollectionsKt). */
public final class CollectionUtils extends collections.CollectionUtils {
    private CollectionUtils() {
    }
}
