/*
 * Holds the icon and title views and the UpgradeProcessingViewModel that UpgradeProcessingBinding
 * reads. It passes the count 6 to the h_2 constructor, one for each local field id its subclass
 * observes. setVariable accepts no variable, so viewModel changes only by direct assignment.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalratix.hs.hpctrl.ui.upgrade.processing.UpgradeProcessingViewModel;

public abstract class UpgradeProcessingBindingBase extends b0.h_2 {
    public static final int defaultIndex = 0;
    public final ImageView iconView;
    public final TextView titleView;
    public UpgradeProcessingViewModel viewModel;

    public UpgradeProcessingBindingBase(b0.c_2 component, View view, ImageView imageView, TextView textView) {
        super(component, view, 6);
        this.iconView = imageView;
        this.titleView = textView;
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
