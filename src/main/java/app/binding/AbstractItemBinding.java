/*
 * Base for a one-label row bound to an AutoPowerOffTimeItem: the label view comes from the
 * subclass and the item is kept in mItem.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import b0.c_2;
import b0.h_2;
import app.items.AutoPowerOffTimeItem;

public abstract class AbstractItemBinding extends h_2 {
  public AutoPowerOffTimeItem mItem;

  public final TextView label;

  public AbstractItemBinding(final c_2 bindingComponent,
      final View root_, final TextView label) {
    super(bindingComponent, root_, 1);
    this.label = label;
  }

  /**
   * Each concrete subclass supplies its own way to accept an AutoPowerOffTimeItem.
   */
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
