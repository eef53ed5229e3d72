package s;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * CardView's RoundRectDrawable (package-private in androidx.cardview.widget, so it cannot be handed on to)
 * under its shrunken name, with the state the card padding code reads and writes: a = radius, e = padding,
 * f = insetForPadding, g = insetForRadius; b(bounds) = updateBounds (null: the drawable's own bounds).
 */
public abstract class a_2 extends Drawable {
    public float a;
    public float e;
    public boolean f;
    public boolean g;

    public abstract void b(Rect bounds);
}
