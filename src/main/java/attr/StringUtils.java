package attr;

/** Reads an attribute of the theme that a screen inflates its views with (as {@link themeattr.ThemeAttrs}). */
public final class StringUtils extends themeattr.ThemeAttrs {
    private StringUtils() {
    }
}
