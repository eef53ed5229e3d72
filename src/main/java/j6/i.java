/*
 * Forwards static calls to kotlin.jvm.internal.Intrinsics and keeps no state. Each method
 * delegates in one line, and several names lead to the same library call, for example b,
 * checkNotNull(Object) and requireNonNull. The class is not final and has the default constructor,
 * so subclasses inherit all these statics.
 */
package j6;

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.jvm.internal.Intrinsics under its shrunken name (R8's argument order): a = areEqual,
 * b = checkNotNull, d = checkNotNullExpressionValue, e = checkNotNullParameter, h(suffix, prefix) =
 * stringPlus(prefix, suffix), i = throwUninitializedPropertyAccessException. The renamer's names for the
 * same class extend it and call the library's names.
 */
public class i {
    /**
     * Null-safe equality: a(null, null) is true and a(null, x) is false for non-null x; otherwise
     * first.equals(second) decides.
     */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * The parameters are swapped against the library call, so h(7, "id=") returns "id=7".
     */
    public static String h(Object suffix, String prefix) {
        return Intrinsics.stringPlus(prefix, suffix);
    }

    /**
     * Throws UninitializedPropertyAccessException naming the property, so a call never returns
     * normally.
     */
    public static void i(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The same null check as b, with message carried by the thrown exception.
     */
    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Gives a negative, zero or positive result in the manner of Integer.compare, so compare(3, 5)
     * is negative.
     */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void requireParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
