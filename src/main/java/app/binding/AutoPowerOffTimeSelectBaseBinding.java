/*
 * Holds the views of a screen with five radio options in one group and two buttons, plus a slot
 * for its view model, for a subclass to bind. It takes no variables through setVariable and leaves
 * rebinding to the base class.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import databinding.BindingComponent;
import databinding.ViewDataBinding;

import com.dalratix.hs.hpctrl.ui.settings.autopowerofftime.AutoPowerOffTimeSelectViewModel;

public abstract class AutoPowerOffTimeSelectBaseBinding extends ViewDataBinding {
  public static final int sIncludes;

  public AutoPowerOffTimeSelectViewModel mViewModel;

  public final RadioButton option1;

  public final RadioButton option2;

  public final RadioButton option3;

  public final RadioButton option4;

  public final RadioButton option5;

  public final Button button;

  public final Button apotBack;

  public final RadioGroup group;

  static {
    sIncludes = 0;
  }

  /** As sIncludes, under the name a fragment reads it by. */
  public static final int DEFAULT_ID = sIncludes;

  public AutoPowerOffTimeSelectBaseBinding(final BindingComponent bindingComponent,
      final View root, final RadioButton option1,
      final RadioButton option2, final RadioButton option3, final RadioButton option4,
      final RadioButton option5, final Button button, final Button apotBack,
      final RadioGroup group) {
    super(bindingComponent, root, 1);
    // Each view is stored as passed; none is checked for null here.
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.button = button;
    this.apotBack = apotBack;
    this.group = group;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id and stores nothing, so mViewModel can only be filled by assigning
    // the public field.
    return false;
  }

  @Override
  public void requestRebind() {
    super.requestRebind();
  }
}
