package app.arrays;

/** The renamer's name for {@link collections.ListUtils} (kotlin.collections.ArraysKt). */
public final class ListUtils extends collections.ListUtils {
    private ListUtils() {
    }
}
