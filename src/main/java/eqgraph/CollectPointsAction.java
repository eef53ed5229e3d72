package eqgraph;

import android.graphics.PointF;
import android.graphics.RectF;

import com.dalratix.hs.hpctrl.ui.eq.graph.EQGraphRegionView;

import java.util.List;

/**
 * Adds the curve's control point of a band (a_2.v calls it with the band index and the x of its grid line):
 * the y of the band's gain, +6 at the top of the bounds, 0 in the middle and -6 at the bottom; a band without
 * a gain is drawn at 0.
 */
public final class CollectPointsAction implements i6.p_2 {
    public final EQGraphRegionView view;
    public final RectF bounds;
    public final List<PointF> points;

    public CollectPointsAction(EQGraphRegionView view, RectF bounds, List<PointF> points) {
        this.view = view;
        this.bounds = bounds;
        this.points = points;
    }

    @Override
    public Object i(Object index, Object x) {
        int band = ((Integer) index).intValue();
        Short[] gains = this.view.getGains();
        float gain = band < gains.length && gains[band] != null ? gains[band] : 0;
        float y = this.bounds.centerY() - gain * this.bounds.height() / Dimens.GAIN_STEPS;
        this.points.add(new PointF(((Float) x).floatValue(), y));
        return kotlin.Unit.INSTANCE;
    }
}
