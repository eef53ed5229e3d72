package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin string helpers under the names their callers use: split is kotlin.text.StringsKt.split
 * (default flags), wrap joins three strings, concat joins two, intToString names an upgrade
 * report's stage code.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String wrap(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }

    public static String concat(String start, String end) {
        return start + end;
    }

    /** The stage codes of upgrade.ConfirmationRequest by name; 0 (no value) is "null". */
    public static String intToString(int value) {
        switch (value) {
            case 0:
                return "null";
            case 1:
                return "PROGRESS";
            case 2:
                return "STATE";
            case 3:
                return "CONFIRMATION";
            default:
                return String.valueOf(value);
        }
    }
}
