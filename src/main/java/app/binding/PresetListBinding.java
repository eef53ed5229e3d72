/*
 * A binding for the preset list layout, with two linear-layout buttons held by DualLinearBinding.
 * It binds no data, so T only clears the flags and b0 reports no changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import b0.c_2;

import com.dalratix.hs.hpctrl.R;

public final class PresetListBinding extends DualLinearBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** The same map under the name the binder mapper reads it by. */
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
    public long dirtyFlags;

    @Override
    public final void T() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean W() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void Y() {
        synchronized (this) {
            // Any nonzero value makes W report pending work until T clears it.
            this.dirtyFlags = 1L;
        }
        d0();
    }

    @Override
    public final boolean b0(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    public PresetListBinding(c_2 bindingComponent, View rootView, LinearLayout leftButton, LinearLayout rightButton) {
        super(bindingComponent, rootView, leftButton, rightButton);
    }

    static {
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.firstButton, 2);
        sViewsWithIds.put(R.id.secondButton, 3);
    }
}
