/*
 * Shows the splash status text, taking its visibility and text from a SplashFragmentViewModel's
 * appVersion and appKey fields. Those are plain fields, not LiveData, so the view changes only on
 * a pass where bit 0x1 or 0x2 is set, and invalidateAll sets 0x2.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ViewDataBinding;

import com.dalratix.hs.hpctrl.ui.splash.SplashFragmentViewModel;

public final class SplashFragmentBinding extends ViewDataBinding {

    public static final int sDefaultIndex = 0;

    /**
     * The view model is read on each pass; setVariable here accepts no id, so this public field is
     * the way a view model is set on this class.
     */
    public SplashFragmentViewModel mViewModel;

    public long mDirtyFlags;

    public final TextView mStatusText;

    public SplashFragmentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    // The layout's views are looked up once and handed in by binding index.
    private SplashFragmentBinding(View view, Object[] bindings) {
        super(null, view, sDefaultIndex);

        // Every bit starts set; the invalidateAll call below narrows this to 0x2.
        mDirtyFlags = -1L;
        ConstraintLayout splashFragmentRoot = (ConstraintLayout) bindings[0];
        splashFragmentRoot.setTag(null);
        mStatusText = (TextView) bindings[1];
        mStatusText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No LiveData is registered here, so there are no field changes to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAppKey = null;
        int viewModelAppVersion = 0;
        SplashFragmentViewModel viewModel = mViewModel;
        // Mask 0x3 covers both bits. With no view model, the status text receives visibility 0 and
        // null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelAppKey = viewModel.appKey;
                viewModelAppVersion = viewModel.appVersion;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            mStatusText.setVisibility(viewModelAppVersion);
            android.support.v4.media.session.a_2.Z(this.mStatusText, viewModelAppKey);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that no variable id is handled by this binding.
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
