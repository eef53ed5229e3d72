package themeutil;

/** Reads an attribute of the theme that an inflater's context carries (as {@link themeattr.ThemeAttrs}). */
public final class AttributeResolver extends themeattr.ThemeAttrs {
    private AttributeResolver() {
    }
}
