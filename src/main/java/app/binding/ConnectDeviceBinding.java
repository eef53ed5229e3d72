package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.ViewDataBinding;
import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.ui.connect.connect.ConnectDeviceViewModel;
import scan.ScanAnimator;

/**
 * Binds a ScanAnimator's two alpha values to the icon pair, and the view model's status visibility
 * and subtitle to mboundView3. Dirty bits: 0x01 is secondary alpha (local field 0), 0x02 is
 * primary alpha (local field 1), 0x10 is set by Y.
 */
public final class ConnectDeviceBinding extends BaseConnectDeviceBinding {
  public static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.title_text, 4);
  }

  public long mDirtyFlags = -1L;

  public final TextView mboundView3;

  public ConnectDeviceBinding(final View root) {
    // The count 5 spans indexes 0–3, read in the constructor, plus index 4, given to title_text
    // above.
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewIds));
  }

  private ConnectDeviceBinding(final View root, final Object[] bindings) {
    // Index 2 becomes primaryIcon and index 1 becomes secondaryIcon. Swapping them would swap
    // which alpha drives which icon.
    super(null, root, (ImageView) bindings[2], (ImageView) bindings[1]);
    this.primaryIcon.setTag(null);
    this.secondaryIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning 16 (0x10) instead of ORing drops other pending bits. This loses nothing, because
      // 0x10 is in every mask T tests.
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemSecondaryAlpha((LiveData) object, fieldId);
      case 1 :
        return onChangeItemPrimaryAlpha((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemSecondaryAlpha(LiveData itemSecondaryAlpha, int fieldId) {
    // field id 0 stands for a change of the whole observed value
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemPrimaryAlpha(LiveData itemPrimaryAlpha, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared in one locked step, so a change flagged while T runs survives for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemPrimaryAlphaGet = 0;
    MutableLiveData itemPrimaryAlpha = null;
    int itemSecondaryAlphaGet = 0;
    int viewModelStatusVisibilityStatusText = 0;
    String viewModelSubtitleStatusText = null;
    MutableLiveData itemSecondaryAlpha = null;
    ScanAnimator item = deviceStatus;
    ConnectDeviceViewModel viewModel = this.viewModel;

    // 0x15 = 0x10 | 0x04 | 0x01. With no item, j0 still receives null and f0 gets null.
    if ((dirtyFlags & 0x15L) != 0) {

        if (item != null) {
          itemSecondaryAlpha = item.secondaryAlpha;
        }
        updateLiveDataRegistration(0, itemSecondaryAlpha);

        itemSecondaryAlphaGet = ViewDataBinding.safeUnbox(itemSecondaryAlpha != null ? (Integer) itemSecondaryAlpha.getValue() : null);
    }
    if ((dirtyFlags & 0x16L) != 0) {

        if (item != null) {
          itemPrimaryAlpha = item.primaryAlpha;
        }
        updateLiveDataRegistration(1, itemPrimaryAlpha);

        itemPrimaryAlphaGet = ViewDataBinding.safeUnbox(itemPrimaryAlpha != null ? (Integer) itemPrimaryAlpha.getValue() : null);
    }
    // 0x18 = 0x10 | 0x08. With no view model, visibility stays 0 (View.VISIBLE) and the subtitle
    // stays null.
    if ((dirtyFlags & 0x18L) != 0) {

        if (viewModel != null) {
          viewModelStatusVisibilityStatusText = viewModel.storedCount;
          viewModelSubtitleStatusText = viewModel.sessionId;
        }
    }
    if ((dirtyFlags & 0x16L) != 0) {

      this.primaryIcon.setAlpha(itemPrimaryAlphaGet);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      this.secondaryIcon.setAlpha(itemSecondaryAlphaGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.mboundView3.setVisibility(viewModelStatusVisibilityStatusText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSubtitleStatusText);
    }
  }
}
