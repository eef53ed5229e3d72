package X5;

/** The renamer's name for {@link u_2} (kotlin.collections.MapsKt). */
public final class MapUtils extends u_2 {
    private MapUtils() {
    }
}
