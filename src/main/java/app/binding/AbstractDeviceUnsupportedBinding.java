/*
 * Base for the device-unsupported screen binding: it keeps the title, message and help-button
 * views supplied by a subclass, together with the DeviceUnsupportedViewModel in mViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import b0.c_2;
import b0.h_2;
import com.dalratix.hs.hpctrl.ui.connect.failed.DeviceUnsupportedViewModel;

public abstract class AbstractDeviceUnsupportedBinding extends h_2 {
  public static final int DEFAULT;

  static {
    DEFAULT = 0;
  }

  public DeviceUnsupportedViewModel mViewModel;

  public final Button helpButton;

  public final TextView messageText;

  public final TextView titleText;

  /**
   * Parameters are renamed when stored: title goes to titleText, message to messageText and action
   * to helpButton.
   */
  public AbstractDeviceUnsupportedBinding(final c_2 bindingComponent,
      final View root_, final TextView title,
      final TextView message, final Button action) {
    super(bindingComponent, root_, 1);
    this.titleText = title;
    this.messageText = message;
    this.helpButton = action;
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
