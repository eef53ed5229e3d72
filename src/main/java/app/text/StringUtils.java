package app.text;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions under the shrunken name the release-note binding calls them by:
 * replace(text, old, new) = StringsKt.replace(text, old, new, false) (every occurrence, case kept).
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
