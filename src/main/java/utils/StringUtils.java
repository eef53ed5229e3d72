package utils;

/** Reads an attribute of the theme that an inflater's context carries (as {@link themeattr.ThemeAttrs}). */
public final class StringUtils extends themeattr.ThemeAttrs {
    private StringUtils() {
    }
}
