package eqgraph;

import android.graphics.Rect;
import android.view.View;

import com.dalratix.hs.hpctrl.ui.eq.graph.EQGraphContainer;

/**
 * Places the handle of a band (a_2.v calls it with the band index and the x of its grid line): the handle,
 * size x size, is centred on the line at the height of the band's gain, +6 at the top of the grid bounds
 * and -6 at the bottom. Bands without a handle or a gain are left alone.
 */
public final class ApplyGainsAction implements i6.p_2 {
    public final EQGraphContainer container;
    public final Short[] gains;
    public final Rect gridBounds;
    public final int size;

    public ApplyGainsAction(EQGraphContainer container, Short[] gains, Rect gridBounds, int size) {
        this.container = container;
        this.gains = gains;
        this.gridBounds = gridBounds;
        this.size = size;
    }

    @Override
    public Object i(Object index, Object x) {
        int band = ((Integer) index).intValue();
        View[] handles = this.container.handles;
        if (band < handles.length && band < this.gains.length && this.gains[band] != null) {
            float centerY = this.gridBounds.top
                    + (Dimens.MAX_GAIN - this.gains[band]) * this.gridBounds.height() / (float) Dimens.GAIN_STEPS;
            int left = (int) (((Float) x).floatValue() - this.size / 2.0f);
            int top = (int) (centerY - this.size / 2.0f);
            handles[band].layout(left, top, left + this.size, top + this.size);
        }
        return kotlin.Unit.INSTANCE;
    }
}
