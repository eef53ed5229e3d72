/*
 * Abstract base for the upgrade failure screen's binding. It holds six views (four text views for
 * messages and actions, one icon and one more text view) plus the UpgradeFailedViewModel they
 * show. Setting the view model stores it and invalidates every binding, and executeBindings, which
 * this class does not define, does the view updates.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import databinding.ViewDataBinding;
import databinding.BindingComponent;

import com.dalratix.hs.hpctrl.ui.upgrade.result.UpgradeFailedViewModel;

public abstract class UpgradeFailedBinding extends ViewDataBinding {

    public static final int sDefaultState = 0;

    /**
     * The field is public and can be written directly, but only setViewModel also triggers a full
     * rebind.
     */
    public UpgradeFailedViewModel mViewModel;

    public final TextView mTitleView;

    public final TextView mMessageView;

    public final ImageView mIconView;

    public final TextView mActionView;

    public final TextView mRetryView;

    public final TextView mCloseView;

    public UpgradeFailedBinding(BindingComponent bindingComponent, View root, TextView mTitleView, TextView mMessageView,
                                ImageView mIconView, TextView mActionView, TextView mRetryView, TextView mCloseView) {
        super(bindingComponent, root, 8);
        this.mTitleView = mTitleView;
        this.mMessageView = mMessageView;
        this.mIconView = mIconView;
        this.mActionView = mActionView;
        this.mRetryView = mRetryView;
        this.mCloseView = mCloseView;
    }

    public UpgradeFailedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView mTitleView,
                                TextView mMessageView, ImageView mIconView, TextView mActionView, TextView mRetryView,
                                TextView mCloseView) {
        this((BindingComponent) null, root, mTitleView, mMessageView, mIconView, mActionView, mRetryView, mCloseView);
    }

    /** Sets the view model and rebinds everything. */
    public void setViewModel(UpgradeFailedViewModel viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
