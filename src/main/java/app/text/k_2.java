package app.text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt under its shrunken name: n0 = padStart with '0', u0 = split, x0 = toIntOrNull.
 */
public final class k_2 {
    private k_2() {
    }

    public static String n0(String text, int length) {
        return StringsKt.padStart(text, length, '0');
    }

    public static List u0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static Integer x0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
