/*
 * Base binding for the low-battery upgrade screen: it holds the view model field and the icon,
 * title and subtitle views that a subclass passes in. setVariable accepts no variable id, so the
 * view model is reached only through the public field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.ViewDataBinding;
import com.dalratix.hs.hpctrl.ui.upgrade.lowbattery.UpgradeLowBatteryViewModel;
import app.databinding.DataBindingComponent;

public abstract class AbstractLowBatteryBinding extends ViewDataBinding{

  public static final int DEFAULT_VALUE;

  public UpgradeLowBatteryViewModel viewModel;

  public final ImageView imageView;

  public final TextView subtitleView;

  public final TextView titleView;

  static {
    DEFAULT_VALUE = 0;
  }

  /** As DEFAULT_VALUE, under the name a fragment reads it by. */
  public static final int DEFAULT_STATE = DEFAULT_VALUE;


  public AbstractLowBatteryBinding(View view,ImageView imageView, TextView titleText, TextView messageText, DataBindingComponent component) {
    // The 3 is the number of observable slots passed to the base class; LowBatteryBinding
    // registers LiveData in slots 0 to 2.
    super(component,view,3);

    this.imageView = imageView;
    this.titleView = titleText;
    this.subtitleView = messageText;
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
