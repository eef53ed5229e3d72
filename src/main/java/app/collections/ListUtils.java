package app.collections;

/** The renamer's name for {@link collections.ListUtils} (kotlin.collections.ArraysKt). */
public final class ListUtils extends collections.ListUtils {
    private ListUtils() {
    }
}
