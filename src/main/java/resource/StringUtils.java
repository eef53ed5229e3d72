package resource;

/** The renamer's name for {@link themeattr.ThemeAttrs} (one theme attribute looked up). */
public final class StringUtils extends themeattr.ThemeAttrs {
    private StringUtils() {
    }
}
