package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.items.AutoPowerOffTimeItem;

/**
 * Base for a binding that shows a ListEntry in a single label. Subclasses must implement setItem.
 */
public abstract class AbstractItemBinding extends ViewDataBinding {
  public AutoPowerOffTimeItem mItem;

  public final TextView label;

  public AbstractItemBinding(final DataBindingComponent bindingComponent,
      final View root_, final TextView label) {
    super(bindingComponent, root_, 1);
    this.label = label;
  }

  public abstract void setItem(final AutoPowerOffTimeItem item);

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public void requestRebind() {
    super.requestRebind();
  }
}
