/*
 * Static pass-throughs to Kotlin's MapsKt map builders.
 */
package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** The renamer's name for kotlin.collections.MapsKt: mapOf, toMap, mapCapacity. */
public class MapUtils {
    protected MapUtils() {
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map toMap(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }

    public static Map toMap(Pair[] pairs) {
        return MapsKt.toMap(pairs);
    }

    public static int mapCapacity(int expectedSize) {
        // Presizes a HashMap so expectedSize entries fit under its 0.75 load factor, e.g. 6 gives
        // 6/0.75+1 = 9; below 3 it adds one.
        return MapsKt.mapCapacity(expectedSize);
    }
}
