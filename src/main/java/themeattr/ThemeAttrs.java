package themeattr;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;

/**
 * Looks up one attribute in the theme of an inflater's (or a context's) context, as Theme.resolveAttribute
 * does; the screens read their status bar look (darkMode) this way.
 */
public class ThemeAttrs {
    protected ThemeAttrs() {
    }

    public static boolean resolveAttribute(Context context, int attr, TypedValue value, boolean resolveRefs) {
        return context.getTheme().resolveAttribute(attr, value, resolveRefs);
    }

    public static boolean resolveAttribute(LayoutInflater inflater, int attr, TypedValue value, boolean resolveRefs) {
        return resolveAttribute(inflater.getContext(), attr, value, resolveRefs);
    }

    public static boolean resolve(Context context, int attr, TypedValue value, boolean resolveRefs) {
        return resolveAttribute(context, attr, value, resolveRefs);
    }

    public static boolean resolve(LayoutInflater inflater, int attr, TypedValue value, boolean resolveRefs) {
        return resolveAttribute(inflater.getContext(), attr, value, resolveRefs);
    }
}
