package theme;

import android.util.TypedValue;
import android.view.LayoutInflater;

/** Reads an attribute of the theme that an inflater's context carries (as {@link ThemeAttributes}). */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static boolean resolveAttribute(LayoutInflater inflater, int attr, TypedValue outValue, boolean resolveRefs) {
        return ThemeAttributes.resolve(inflater, attr, outValue, resolveRefs);
    }
}
