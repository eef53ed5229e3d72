package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import scan.ScanAnimator;

public abstract class AbstractIconPairBinding extends ViewDataBinding {
  public static final int DEFAULT;

  static {
    DEFAULT = 0;
  }

  public ScanAnimator mItem;

  public final ImageView primaryIcon;

  public final ImageView secondaryIcon;

  public AbstractIconPairBinding(final DataBindingComponent bindingComponent,
      final View root_, final ImageView primaryIcon,
      final ImageView secondaryIcon) {
    // The 2 equals the local field ids 0 and 1 that ConnectDeviceBinding and
    // ConnectDeviceIconBinding switch on in b0.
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
