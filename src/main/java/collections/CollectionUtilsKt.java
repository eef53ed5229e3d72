/*
 * Static pass-throughs to Kotlin collection helpers; getOrNull takes the index first and swaps it
 * into the library's receiver-first order.
 */
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The renamer's name for kotlin.collections.CollectionsKt: joinToString with R8's default mask, getOrNull(index,
 * list), firstOrNull, toIntArray, toFloatArray.
 */
public class CollectionUtilsKt {
    protected CollectionUtilsKt() {
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        // Hands every argument to X5.h_2.c0 unchanged, the defaults mask included.
        return X5.h_2.c0(iterable, separator, prefix, postfix, transform, defaults);
    }

    public static Object getOrNull(int index, List list) {
        // An index outside the list gives null rather than an exception, e.g. index 3 of a
        // 3-element list.
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object firstOrNull(Iterable iterable) {
        // Null both for an empty iterable and for a null first element.
        return CollectionsKt.firstOrNull(iterable);
    }

    public static int[] toIntArray(Collection collection) {
        return CollectionsKt.toIntArray(collection);
    }

    public static float[] toFloatArray(Collection collection) {
        return CollectionsKt.toFloatArray(collection);
    }
}
