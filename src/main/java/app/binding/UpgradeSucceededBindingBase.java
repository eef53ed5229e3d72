/*
 * Holds the icon, title and subtitle views and the UpgradeSucceededViewModel that
 * UpgradeSucceededBinding reads. It passes the count 4 to the h_2 constructor, one for each
 * observed field of the subclass. Its constructor takes the view first and the component last,
 * unlike the other bases here. setVariable accepts no variable and returns false, so setViewModel
 * or direct assignment is the way to supply the model.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalratix.hs.hpctrl.ui.upgrade.result.UpgradeSucceededViewModel;

public abstract class UpgradeSucceededBindingBase extends b0.h_2 {
    public static final int defaultIndex = 0;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;
    public UpgradeSucceededViewModel viewModel;

    public UpgradeSucceededBindingBase(View view, ImageView iconView, TextView titleView, TextView subtitleView, b0.c_2 component) {
        super(component, view, 4);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    /** Sets the view model and rebinds everything. */
    public void setViewModel(UpgradeSucceededViewModel viewModel) {
        this.viewModel = viewModel;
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
