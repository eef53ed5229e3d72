package theme;

/** Reads an attribute of the theme that an inflater's context carries (as {@link themeattr.ThemeAttrs}). */
public final class ThemeAttributes extends themeattr.ThemeAttrs {
    private ThemeAttributes() {
    }
}
