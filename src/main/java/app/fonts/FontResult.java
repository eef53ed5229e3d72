package app.fonts;

import android.net.Uri;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * a font found by a font request (androidx.core's FontInfo), as its kind 18 reads it. Only that kind, which nothing in the app constructs, uses this.
 */
public final class FontResult {
    public int resultCode;
    public Uri uri;
}
