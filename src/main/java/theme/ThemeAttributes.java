package theme;

import android.util.TypedValue;
import android.view.LayoutInflater;

/** Reads an attribute of the theme that an inflater's context carries. */
public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    /** Theme.resolveAttribute on the inflater's context: true when the theme has the attribute. */
    public static boolean resolve(LayoutInflater inflater, int attr, TypedValue outValue, boolean resolveRefs) {
        return inflater.getContext().getTheme().resolveAttribute(attr, outValue, resolveRefs);
    }
}
