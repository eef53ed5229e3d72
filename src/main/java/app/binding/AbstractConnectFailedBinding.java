/*
 * Base for the connection-failed screen binding. It holds six child views supplied by a subclass
 * constructor, plus the ConnectFailedViewModel in mVm that ConnectFailedBinding reads when it
 * refreshes those views and handles the button tap.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import b0.c_2;
import b0.h_2;
import com.dalratix.hs.hpctrl.ui.connect.failed.ConnectFailedViewModel;

public abstract class AbstractConnectFailedBinding extends h_2 {
  public static final int DEFAULT;

  static {
    DEFAULT = 0;
  }

  public ConnectFailedViewModel mVm;

  public final Button action;

  public final TextView badge;

  public final TextView footer;

  public final TextView message;

  public final LinearLayout panel;

  public final TextView title;

  /**
   * Arguments arrive in a different order from the field declarations, so a subclass must pass
   * message, panel, badge, title, action and footer in exactly that order.
   */
  public AbstractConnectFailedBinding(final c_2 bindingComponent,
      final View root_, final TextView message,
      final LinearLayout panel, final TextView badge, final TextView title, final Button action,
      final TextView footer) {
    super(bindingComponent, root_, 3);
    this.message = message;
    this.panel = panel;
    this.badge = badge;
    this.title = title;
    this.action = action;
    this.footer = footer;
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
