package app.collections;

/** The renamer's name for {@link collections.CollectionUtilsKt} (kotlin.collections.CollectionsKt). */
public final class CollectionUtilsKt extends collections.CollectionUtilsKt {
    private CollectionUtilsKt() {
    }
}
