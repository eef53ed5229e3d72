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
import scan.ScanAnimator;

/**
 * Same layout as ConnectDeviceBinding, but it binds only the ScanAnimator alphas. Dirty bits: 0x01
 * secondary alpha, 0x02 primary alpha, 0x10 set by Y.
 */
public final class ConnectDeviceIconBinding extends AbstractIconPairBinding {
  public final TextView mboundView3;

  public static final SparseIntArray sViewIds = new SparseIntArray();
  static {
    sViewIds.put(R.id.title_text, 4);
  }

  public long mDirtyFlags = -1L;

  public ConnectDeviceIconBinding(final View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewIds));
  }

  private ConnectDeviceIconBinding(final View root, final Object[] bindings) {
    // Index 2 is primaryIcon and index 1 is secondaryIcon, matching ConnectDeviceBinding.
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
      // Assigning 0x10 drops other pending bits, which loses nothing because 0x10 is in every mask
      // T tests.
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
  private boolean onChangeItemSecondaryAlpha(LiveData ItemSecondaryAlpha, int fieldId) {
    // field id 0 stands for a change of the whole observed value
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemPrimaryAlpha(LiveData ItemPrimaryAlpha, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemPrimaryAlphaGet = 0;
    MutableLiveData itemPrimaryAlpha = null;
    MutableLiveData itemSecondaryAlpha = null;
    int itemSecondaryAlphaGet = 0;
    ScanAnimator item = mItem;

    // 0x15 = 0x10 | 0x04 | 0x01. With no item, j0 receives null and f0 gets null.
    if ((dirtyFlags & 0x15L) != 0) {

        if (item != null) {
          itemSecondaryAlpha = item.secondaryAlpha;
        }
        updateLiveDataRegistration(0, itemSecondaryAlpha);

        itemSecondaryAlphaGet = ViewDataBinding.safeUnbox(itemSecondaryAlpha != null ? (Integer) itemSecondaryAlpha.getValue() : null);
    }
    // 0x16 = 0x10 | 0x04 | 0x02, so the primary alpha is reread on its own change bit or the 0x10
    // pass.
    if ((dirtyFlags & 0x16L) != 0) {

        if (item != null) {
          itemPrimaryAlpha = item.primaryAlpha;
        }
        updateLiveDataRegistration(1, itemPrimaryAlpha);

        itemPrimaryAlphaGet = ViewDataBinding.safeUnbox(itemPrimaryAlpha != null ? (Integer) itemPrimaryAlpha.getValue() : null);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      this.primaryIcon.setAlpha(itemPrimaryAlphaGet);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      this.secondaryIcon.setAlpha(itemSecondaryAlphaGet);
    }
    // No value feeds mboundView3 here. Each 0x08 or 0x10 pass makes it visible (0 is View.VISIBLE)
    // and gives it null text.
    if ((dirtyFlags & 0x18L) != 0) {

      this.mboundView3.setVisibility(0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, null);
    }
  }
}
