package collection;

/** The renamer's name for {@link collections.MapUtils} (kotlin.collections.MapsKt). */
public final class MapUtils extends collections.MapUtils {
    private MapUtils() {
    }
}
