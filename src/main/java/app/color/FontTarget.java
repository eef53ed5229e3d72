package app.color;

import android.graphics.Typeface;

/** Receives a loaded typeface. */
public interface FontTarget {
    void apply(Typeface typeface);
}
