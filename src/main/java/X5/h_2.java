package X5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections.CollectionsKt under its shrunken name (R8's argument order): W = filterNotNull,
 * Y / Z = firstOrNull, a0(index, list) = getOrNull, c0 = joinToString (a bit set in the last argument takes that
 * parameter's default: 1 separator, 2 prefix, 4 postfix, 32 transform), j0 = toFloatArray,
 * k0 = toIntArray, l0 = toList, n0 = toMutableSet.
 */
public class h_2 {
    public static ArrayList W(Iterable iterable) {
        return (ArrayList) CollectionsKt.filterNotNull(iterable);
    }

    public static Object Y(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static Object Z(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object a0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static String c0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return CollectionsKt.joinToString(iterable, (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...",
                (defaults & 32) != 0 ? null : transform);
    }

    public static float[] j0(Collection collection) {
        return CollectionsKt.toFloatArray(collection);
    }

    public static int[] k0(Collection collection) {
        return CollectionsKt.toIntArray(collection);
    }

    public static List l0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Set n0(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }
}
