package X5;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections.ArraysKt under its shrunken name (R8's argument order): k0 / u0 = asList, l0 = contains,
 * p0 = copyOfRange, r0(index, bytes) = getOrNull, t0(array, separator, transform) = joinToString.
 */
public final class g_2 {
    private g_2() {
    }

    public static List k0(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static List u0(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static boolean l0(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }

    public static byte[] p0(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static Byte r0(int index, byte[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    public static String t0(Object[] array, CharSequence separator, Function1 transform) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }
}
