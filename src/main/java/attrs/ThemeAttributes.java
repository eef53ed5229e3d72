package attrs;

/** The renamer's name for {@link themeattr.ThemeAttrs} (one theme attribute looked up). */
public final class ThemeAttributes extends themeattr.ThemeAttrs {
    private ThemeAttributes() {
    }
}
