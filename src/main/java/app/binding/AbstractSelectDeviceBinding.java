/*
 * Base for the select-device screen binding: it keeps the title, device RecyclerView and action
 * button supplied by the subclass, plus the SelectDeviceViewModel in mVm that SelectDeviceBinding
 * reads to fill the list and handle the button.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b0.c_2;
import b0.h_2;
import com.dalratix.hs.hpctrl.ui.connect.select.SelectDeviceViewModel;

public abstract class AbstractSelectDeviceBinding extends h_2 {
  public static final int DEFAULT;

  static {
    DEFAULT = 0;
  }

  public SelectDeviceViewModel mVm;

  public final Button action;

  public final RecyclerView list;

  public final TextView title;

  public AbstractSelectDeviceBinding(final c_2 bindingComponent,
      final View root_, final TextView title,
      final RecyclerView list, final Button action) {
    super(bindingComponent, root_, 0);
    this.title = title;
    this.list = list;
    this.action = action;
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
