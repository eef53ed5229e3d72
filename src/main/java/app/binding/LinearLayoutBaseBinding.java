/*
 * Base binding for a layout whose only held view is a LinearLayout; it accepts no variables, and
 * its static inflate builds one from a fixed layout resource with no binding component.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import databinding.BindingComponent;
import databinding.ViewDataBinding;

public abstract class LinearLayoutBaseBinding extends ViewDataBinding {
  public static final int sIncludes;

  public final LinearLayout layout;

  static {
    sIncludes = 0;
  }

  public LinearLayoutBaseBinding(final BindingComponent bindingComponent,
      final View root, final LinearLayout layout) {
    // Passes 0 to the base constructor, where the screen bindings in this package pass 1 or 8.
    super(bindingComponent, root, 0);
    this.layout = layout;
  }

  /** Inflates alert_firmware_update (the firmware update dialog) and binds it (SimpleLinearLayoutBinding). */
  public static LinearLayoutBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.dalratix.hs.hpctrl.R.layout.alert_firmware_update, root, attachToRoot, null);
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
