/*
 * Binds a clickable connectivity row: the root layout and its image follow the view model's
 * visibility and maximum height, and a click reports the row's selection. Two observables are
 * tracked under local field indices 0 and 1; b0 turns their change notices into dirty bits 1 and
 * 2. T reads and clears the bits and applies only the affected properties. Bit 8, set by Y during
 * construction, forces everything, the click listener included.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.A_2;
import androidx.lifecycle.D_2;

import app.click.ClickHandler;
import app.click.EnumClickListener;

import b0.h_2;

import com.dalratix.hs.hpctrl.R;

import presenters.ConnectivityViewModel;

public final class ImageItemBindingImpl extends ImageItemBindingBase implements ClickHandler {
    public final EnumClickListener clickCallback;
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    /**
     * Maps views found by id to slots 2 and 3 of the binding array; this class reads only slots 0
     * and 1 itself.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iconLabel, 2);
        sViewsWithIds.put(R.id.rightArrow, 3);
    }

    public ImageItemBindingImpl(View view) {
        this(view, h_2.a0(view, 4, null, sViewsWithIds));
    }

    // Takes the views found in the layout so it is walked only once.
    private ImageItemBindingImpl(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.imageView.setTag((Object) null);
        i0(view);
        this.clickCallback = new EnumClickListener(this, 1);
        Y();
    }

    @Override
    public final void T() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConnectivityViewModel connectivityViewModel = this.viewModel;
        int visibility = 0;
        int maxHeight = 0;
        // Masks: 13 is 1+4+8 and 14 is 2+4+8, so visibility is recomputed on its own change, on
        // bit 4 or on a full rebind, and height likewise. For example, flags 2 refreshes only the
        // height.
        if ((15 & flags) != 0) {
            if ((flags & 13) != 0) {
                D_2 visibilityData = connectivityViewModel != null ? connectivityViewModel.visibility : null;
                // Index 0 here is the index b0 routes to onChangeViewModelVisibility; index 1
                // below goes to onChangeViewModelMaxHeight.
                j0(0, visibilityData);
                visibility = h_2.f0(visibilityData != null ? (Integer) visibilityData.d() : null);
            }
            if ((flags & 14) != 0) {
                D_2 maxHeightData = connectivityViewModel != null ? connectivityViewModel.maxHeight : null;
                j0(1, maxHeightData);
                maxHeight = h_2.f0(maxHeightData != null ? (Integer) maxHeightData.d() : null);
            }
        }
        if ((8 & flags) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if ((flags & 13) != 0) {
            this.rootLayout.setVisibility(visibility);
            this.imageView.setVisibility(visibility);
        }
        if ((flags & 14) != 0) {
            this.rootLayout.setMaxHeight(maxHeight);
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
            this.dirtyFlags = 8;
        }
        d0();
    }

    @Override
    public final void onClick(int i) {
        // The click id is ignored because the row has a single listener. The selection callback
        // runs before completion, and nothing happens without a view model.
        ConnectivityViewModel connectivityViewModel = this.viewModel;
        if (connectivityViewModel != null) {
            connectivityViewModel.selectionCallback.invoke(connectivityViewModel.selection);
            connectivityViewModel.completion.run();
        }
    }

    @Override
    public final boolean b0(int i, int i2, Object obj) {
        if (i == 0) {
            return onChangeViewModelVisibility((A_2) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeViewModelMaxHeight((A_2) obj, i2);
    }

    private boolean onChangeViewModelVisibility(A_2 observableField, int i) {
        // Only field id 0 marks the row dirty; any other id returns false and leaves the flags
        // alone, as in the max-height helper below.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelMaxHeight(A_2 observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
}
