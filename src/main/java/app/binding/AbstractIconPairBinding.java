/*
 * Base for bindings that show two icons driven by a ScanAnimator held in mItem;
 * ConnectDeviceIconBinding extends it and reads the animator's primary and secondary alpha to fade
 * the icons.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import b0.c_2;
import b0.h_2;
import scan.ScanAnimator;

public abstract class AbstractIconPairBinding extends h_2 {
  public static final int DEFAULT;

  static {
    DEFAULT = 0;
  }

  public ScanAnimator mItem;

  public final ImageView primaryIcon;

  public final ImageView secondaryIcon;

  public AbstractIconPairBinding(final c_2 bindingComponent,
      final View root_, final ImageView primaryIcon,
      final ImageView secondaryIcon) {
    super(bindingComponent, root_, 2);
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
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
