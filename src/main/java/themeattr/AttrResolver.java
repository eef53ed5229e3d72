package themeattr;

/** The renamer's name for {@link themeattr.ThemeAttrs} (one theme attribute looked up). */
public final class AttrResolver extends themeattr.ThemeAttrs {
    private AttrResolver() {
    }
}
