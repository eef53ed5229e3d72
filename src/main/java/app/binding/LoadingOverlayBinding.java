/*
 * Binds an overlay, a ConstraintLayout root and a progress bar, to a FirmwareStatusController. The
 * controller's titleId value is observed through registration 0; a change reaches b0, which sets
 * dirty bit 0x1, and executeBindings then reads the value again and applies it as the progress
 * bar's visibility. A tap anywhere on the root runs onClick, which cancels through the controller.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.A_2;
import androidx.lifecycle.D_2;

import app.click.ClickHandler;
import app.click.EnumClickListener;
import databinding.ViewDataBinding;
import presenters.FirmwareStatusController;

public final class LoadingOverlayBinding extends ProgressItemBindingBase implements ClickHandler {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public final ConstraintLayout mboundView0;

  public final EnumClickListener mCallback8;

  static {
    // Puts one resource id at slot 2 of the three-slot array a0 fills; the constructor reads that
    // slot as a TextView.
    sViewsWithIds.put(2131296620, 2);
  }

  public LoadingOverlayBinding(final View root) {
    this(root, ViewDataBinding.a0(root, 3, null, sViewsWithIds));
  }

  private LoadingOverlayBinding(final View root, final Object[] bindings) {
    super(null, root, (ProgressBar) bindings[1]);
    final TextView title = (TextView) bindings[2];
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    mCallback8 = new EnumClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    final FirmwareStatusController viewModel = this.mViewModel;
    // The mask 7 covers bits 0x1, 0x2 and 0x4; after invalidateAll only 0x4 is set, which still
    // selects this branch, so the first pass both reads titleId and attaches the click listener.
    final long visibilityFlags = 7L & dirtyFlags;
    int progressVisibility = 0;
    if (visibilityFlags != 0L) {
      final D_2 viewModelTitleId;
      if (viewModel != null) {
        viewModelTitleId = viewModel.titleId;
      } else {
        viewModelTitleId = null;
      }
      // Slot 0 ties later changes to b0's localFieldId 0 case; null is registered when there is no
      // controller.
      updateLiveDataRegistration(0, viewModelTitleId);
      progressVisibility = ViewDataBinding.safeUnbox(viewModelTitleId != null ? (Integer) viewModelTitleId.d() : null);
    }
    if ((dirtyFlags & 0x4L) != 0L) {
      this.mboundView0.setOnClickListener(mCallback8);
    }
    if (visibilityFlags != 0L) {
      this.progressBar.setVisibility(progressVisibility);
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
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(final int id) {
    final FirmwareStatusController viewModel = this.mViewModel;
    if (viewModel != null) {
      // cancelled is set after cancelAction and before closeAction, so anything closeAction does
      // can see the flag.
      viewModel.cancelAction.run();
      viewModel.cancelled = true;
      viewModel.closeAction.run();
    }
  }

  @Override
  public final boolean b0(final int localFieldId, final int fieldId, final Object object) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    final A_2 titleIdData = (A_2) object;
    // Only fieldId 0 marks bit 0x1; any other field id returns false.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }
}
