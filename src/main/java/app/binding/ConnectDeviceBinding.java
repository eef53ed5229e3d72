/*
 * Binds the connect-device screen: two icons fade with the primary and secondary alpha holders of
 * a ScanAnimator, and a status TextView takes its visibility and text from the
 * ConnectDeviceViewModel. Observed alpha changes reach b0, which turns them into dirty bits (0x1
 * for secondary, 0x2 for primary). T then reads and clears the bits and refreshes only the views
 * whose masks match.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.A_2;
import androidx.lifecycle.D_2;

import b0.h_2;
import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.ui.connect.connect.ConnectDeviceViewModel;
import scan.ScanAnimator;

public final class ConnectDeviceBinding extends BaseConnectDeviceBinding {
  public static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.title_text, 4);
  }

  /**
   * -1 marks all bits dirty until Y narrows it to 16 (0x10), a bit that every refresh mask in T
   * includes.
   */
  public long mDirtyFlags = -1L;

  public final TextView mboundView3;

  public ConnectDeviceBinding(final View root) {
    this(root, h_2.a0(root, 5, null, sViewIds));
  }

  private ConnectDeviceBinding(final View root, final Object[] bindings) {
    super(null, root, (ImageView) bindings[2], (ImageView) bindings[1]);
    this.primaryIcon.setTag(null);
    this.secondaryIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.i0(root);
    Y();
  }

  @Override
  public final void Y() {
    synchronized(this) {
      mDirtyFlags = 16L;
    }
    d0();
  }

  @Override
  public final boolean W() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean b0(final int localFieldId, final int fieldId, final Object object) {
    // The slot numbers match those T passes to j0: 0 for secondary alpha, 1 for primary alpha.
    switch (localFieldId) {
      case 0 :
        return onChangeItemSecondaryAlpha((A_2) object, fieldId);
      case 1 :
        return onChangeItemPrimaryAlpha((A_2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemSecondaryAlpha(A_2 itemSecondaryAlpha, int fieldId) {
    // field id 0 stands for a change of the whole observed value
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemPrimaryAlpha(A_2 itemPrimaryAlpha, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void T() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemPrimaryAlphaGet = 0;
    D_2 itemPrimaryAlpha = null;
    int itemSecondaryAlphaGet = 0;
    int viewModelStatusVisibilityStatusText = 0;
    String viewModelSubtitleStatusText = null;
    D_2 itemSecondaryAlpha = null;
    ScanAnimator item = deviceStatus;
    ConnectDeviceViewModel viewModel = this.viewModel;

    // Mask 0x15 is 0x10 | 0x4 | 0x1, so either a secondary-alpha change or a full rebind re-reads
    // the secondary value; a null item leaves the holder null, and that null goes through h_2.f0.
    if ((dirtyFlags & 0x15L) != 0) {

        if (item != null) {
          itemSecondaryAlpha = item.secondaryAlpha;
        }
        j0(0, itemSecondaryAlpha);

        itemSecondaryAlphaGet = h_2.f0(itemSecondaryAlpha != null ? (Integer) itemSecondaryAlpha.d() : null);
    }
    // Mask 0x16 is 0x10 | 0x4 | 0x2. Example: after only onChangeItemPrimaryAlpha, dirtyFlags is
    // 0x2, so 0x15 misses, this block runs, and only primaryIcon is updated below.
    if ((dirtyFlags & 0x16L) != 0) {

        if (item != null) {
          itemPrimaryAlpha = item.primaryAlpha;
        }
        j0(1, itemPrimaryAlpha);

        itemPrimaryAlphaGet = h_2.f0(itemPrimaryAlpha != null ? (Integer) itemPrimaryAlpha.d() : null);
    }
    // Mask 0x18 is 0x10 | 0x8, so neither alpha change touches the status view; storedCount is
    // used as the visibility value and sessionId as the text.
    if ((dirtyFlags & 0x18L) != 0) {

        if (viewModel != null) {
          viewModelStatusVisibilityStatusText = viewModel.storedCount;
          viewModelSubtitleStatusText = viewModel.sessionId;
        }
    }
    // Each write uses the same mask as the read above it, so a view only receives values computed
    // in this pass and never the initial 0 or null left by a skipped block.
    if ((dirtyFlags & 0x16L) != 0) {

      this.primaryIcon.setAlpha(itemPrimaryAlphaGet);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      this.secondaryIcon.setAlpha(itemSecondaryAlphaGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.mboundView3.setVisibility(viewModelStatusVisibilityStatusText);
      android.support.v4.media.session.a_2.Z(this.mboundView3, viewModelSubtitleStatusText);
    }
  }
}
