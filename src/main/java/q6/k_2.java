package q6;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt under its shrunken name, as a file's extension is taken: w0(name, missing) =
 * substringAfterLast(name, '.', missing) (R8 dropped the constant delimiter).
 */
public final class k_2 {
    private k_2() {
    }

    public static String w0(String name, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(name, '.', missingDelimiterValue);
    }
}
