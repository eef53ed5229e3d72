package themeutil;

import android.util.TypedValue;
import android.view.LayoutInflater;

/** Reads an attribute of the theme that an inflater's context carries (as {@link theme.ThemeAttributes}). */
public final class AttributeResolver {
    private AttributeResolver() {
    }

    public static boolean resolve(LayoutInflater inflater, int attr, TypedValue outValue, boolean resolveRefs) {
        return theme.ThemeAttributes.resolve(inflater, attr, outValue, resolveRefs);
    }
}
