package themes;

/** The renamer's name for {@link themeattr.ThemeAttrs} (one theme attribute looked up). */
public final class ThemeUtils extends themeattr.ThemeAttrs {
    private ThemeUtils() {
    }
}
