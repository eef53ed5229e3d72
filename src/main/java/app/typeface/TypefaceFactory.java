package app.typeface;

import android.content.Context;
import android.graphics.Typeface;

import app.fonts.FontResult;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * androidx.core's TypefaceCompat implementation, as its kind 18 builds a typeface with it. Only that kind, which nothing in the app constructs, uses this.
 */
public class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    /** The library builds the typeface from the font files; none are read here. */
    public Typeface createFromFontInfo(Context context, FontResult[] fonts, int style) {
        return null;
    }
}
