/*
 * Base for a menu row that binds one label to a MenuEntry stored in mItem; ItemLabelBinding
 * extends it and reads the entry's observed label and its action.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import b0.c_2;
import b0.h_2;
import menu.MenuEntry;

public abstract class AbstractItemLabelBinding extends h_2 {
  public MenuEntry mItem;

  public final TextView label;

  public AbstractItemLabelBinding(final c_2 bindingComponent,
      final View root_, final TextView label) {
    super(bindingComponent, root_, 1);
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
