/*
 * Base for a device-list label bound to a DeviceItem in mItem. Unlike the sibling bases, it
 * extends databinding.ViewDataBinding; CardLabelBinding builds on it to show the item's display
 * name and forward taps to the item's listener.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import b0.c_2;
import b0.h_2;
import app.devices2.DeviceItem;

public abstract class AbstractLabelBinding extends databinding.ViewDataBinding {
  public static final int DEFAULT;
  /** The name the device list reads DEFAULT by, before it inflates a label. */
  public static final int TYPE_ID = 0;

  static {
    DEFAULT = 0;
  }

  public DeviceItem mItem;

  public final TextView label;

  public AbstractLabelBinding(final c_2 bindingComponent,
      final View root_, final TextView label) {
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
