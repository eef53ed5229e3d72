/*
 * Binds a layout made of an EQ graph container, a grid, a region view and five handles, with no
 * view-model values to write. Unlike the other bindings here, the constructor takes the ten views
 * ready-made from its caller and passes them straight to EQGraphLayoutBinding. W reports pending
 * flags under the same lock that T clears them with, Y sets bit 1 and calls d0, and b0 rejects
 * every input.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.dalratix.hs.hpctrl.ui.eq.graph.EQGraphContainer;
import com.dalratix.hs.hpctrl.ui.eq.graph.EQGraphGridView;
import com.dalratix.hs.hpctrl.ui.eq.graph.EQGraphHandle;
import com.dalratix.hs.hpctrl.ui.eq.graph.EQGraphRegionView;

public final class EqGraphBinding extends EQGraphLayoutBinding {
    /**
     * Maps eight numbers to slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** The same map under the name the binder mapper reads it by. */
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131296521, 1);
        sViewsWithIds.put(2131296522, 2);
        sViewsWithIds.put(2131296523, 3);
        sViewsWithIds.put(2131296525, 4);
        sViewsWithIds.put(2131296526, 5);
        sViewsWithIds.put(2131296527, 6);
        sViewsWithIds.put(2131296528, 7);
        sViewsWithIds.put(2131296529, 8);
    }

    public EqGraphBinding(b0.c_2 component, View view, EQGraphContainer graphContainer, EQGraphGridView gridView, EQGraphRegionView regionView, EQGraphHandle handle1, EQGraphHandle handle2, EQGraphHandle handle3, EQGraphHandle handle4, EQGraphHandle handle5) {
        super(component, view, graphContainer, gridView, regionView, handle1, handle2, handle3, handle4, handle5);
    }

    @Override
    public final void T() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean W() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void Y() {
        synchronized (this) {
            // Assigned, not ORed; bit 1 is the only bit this class uses.
            this.mDirtyFlags = 1L;
        }
        d0();
    }

    @Override
    public final boolean b0(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
