/*
 * Static pass-throughs to Kotlin array helpers; getOrNull takes the index before the array or
 * list, the reverse of the library's order.
 */
package collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The renamer's name for kotlin.collections.ArraysKt (and CollectionsKt.getOrNull), in R8's argument order:
 * getOrNull(index, array or list), joinToString(array, separator, transform), contains, asList, toMutableList,
 * filterNotNull.
 */
public class ListUtils {
    protected ListUtils() {
    }

    public static Object getOrNull(int index, Object[] array) {
        // Null for any index outside 0..size-1, negative ones included.
        return ArraysKt.getOrNull(array, index);
    }

    public static Byte getOrNull(int index, byte[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static String joinToString(Object[] array, CharSequence separator, Function1 transform) {
        // Empty prefix and postfix with limit -1 mean no truncation, so the "..." never appears;
        // e.g. ["a", "b"] with ", " and a null transform gives "a, b".
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }

    public static boolean contains(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }

    /**
     * A fixed-size view over the array, not a copy: writes to either show in the other.
     */
    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static ArrayList toMutableList(Object[] array) {
        return (ArrayList) ArraysKt.toMutableList(array);
    }

    public static ArrayList filterNotNull(Object[] array) {
        return (ArrayList) ArraysKt.filterNotNull(array);
    }
}
