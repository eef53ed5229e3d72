package eqgraph;

import android.content.res.Resources;

/**
 * Sizes of the EQ graph in pixels of the screen: lineWidth is the stroke of the grid lines (1 dp) and
 * handleSize the side of a drag handle (24 dp), by which the grid is inset so that a handle at the top or
 * bottom gain stays inside the view.
 */
public final class Dimens {
    public static final float lineWidth = 1.0f * Resources.getSystem().getDisplayMetrics().density;
    public static final int handleSize = (int) (24.0f * Resources.getSystem().getDisplayMetrics().density);

    /** Number of bands, one per vertical grid line. */
    public static final int BAND_COUNT = 5;
    /** Gain steps from the top (+6) to the bottom (-6) line. */
    public static final int GAIN_STEPS = 12;
    public static final int MAX_GAIN = 6;

    private Dimens() {
    }
}
