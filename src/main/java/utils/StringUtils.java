package utils;

import android.util.TypedValue;
import android.view.LayoutInflater;

/** Reads an attribute of the theme that an inflater's context carries (as {@link theme.ThemeAttributes}). */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean resolveAttribute(LayoutInflater inflater, int attr, TypedValue outValue, boolean resolveRefs) {
        return theme.ThemeAttributes.resolve(inflater, attr, outValue, resolveRefs);
    }
}
