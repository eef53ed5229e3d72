package attr;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;

/**
 * Reads an attribute of the theme that a screen inflates its views with (for example whether the
 * theme wants a light status bar).
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Resolves attr in the theme of inflater's context into outValue; false if the theme lacks it. */
    public static boolean resolveAttribute(LayoutInflater inflater, int attr, TypedValue outValue, boolean resolveRefs) {
        return resolveAttribute(inflater.getContext(), attr, outValue, resolveRefs);
    }

    /** Resolves attr in the theme of context into outValue; false when the theme lacks it. */
    public static boolean resolveAttribute(Context context, int attr, TypedValue outValue, boolean resolveRefs) {
        return context.getTheme().resolveAttribute(attr, outValue, resolveRefs);
    }
}
