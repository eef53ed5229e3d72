/*
 * Binds an alert layout, a root LinearLayout holding an ok button, to a view model whose
 * eventSource runs when the button is clicked. The constructor collects both views, builds the
 * click callback and marks the binding dirty; executeBindings then attaches the callback. onClick
 * reads mViewModel at click time, so the view model can be assigned after binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.click.ClickHandler;
import app.click.EnumClickListener;
import app.device.control.ActionRunner;
import databinding.ViewDataBinding;

import com.dalratix.hs.hpctrl.ui.firmware.FirmwareUpToDateAlertViewModel;

public final class FirmwareUpToDateAlertBinding extends ViewDataBinding implements ClickHandler {
  public static final int sIncludes;

  public FirmwareUpToDateAlertViewModel mViewModel;

  /**
   * Starts with every bit set and is replaced by 0x2 in the constructor's invalidateAll; 0x2 is
   * the only bit executeBindings tests.
   */
  public long mDirtyFlags = -1L;

  public final Button ok;

  public final EnumClickListener mCallback9;

  static {
    sIncludes = 0;
  }

  public FirmwareUpToDateAlertBinding(final View root) {
    this(root, ViewDataBinding.a0(root, 2, null, null));
  }

  private FirmwareUpToDateAlertBinding(final View root, final Object[] bindings) {
    super(null, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.ok = (Button) bindings[1];
    this.ok.setTag(null);
    setRootTag(root);
    // Built before invalidateAll so it exists when executeBindings attaches it.
    mCallback9 = new EnumClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The flags are read and cleared under the lock, so a bit that invalidateAll sets while
    // binding runs is kept for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x2L) != 0L) {
        this.ok.setOnClickListener(mCallback9);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(final int id) {
    final FirmwareUpToDateAlertViewModel viewModel = this.mViewModel;
    if (viewModel != null) {
      final ActionRunner viewModelEventSource = viewModel.eventSource;
      if (viewModelEventSource != null) {
        viewModelEventSource.invoke();
      }
    }
  }

  @Override
  public final boolean b0(final int localFieldId, final int fieldId, final Object object) {
    return false;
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
