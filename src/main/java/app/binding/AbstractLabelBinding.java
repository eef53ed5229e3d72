package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.devices2.DeviceItem;

public abstract class AbstractLabelBinding extends ViewDataBinding {
  public static final int DEFAULT;

  static {
    DEFAULT = 0;
  }

  public DeviceItem mItem;

  public final TextView label;

  public AbstractLabelBinding(final DataBindingComponent bindingComponent,
      final View root_, final TextView label) {
    // The 0 matches CardLabelBinding.b0, which observes no field and always returns false.
    super(bindingComponent, root_, 0);
    this.label = label;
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
