package theme;

/** Reads an attribute of the theme that an inflater's context carries (as {@link themeattr.ThemeAttrs}). */
public final class ThemeUtils extends themeattr.ThemeAttrs {
    private ThemeUtils() {
    }
}
