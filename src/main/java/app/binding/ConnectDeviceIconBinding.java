/*
 * Gives the same two-icon fade as ConnectDeviceBinding, but the ScanAnimator comes from the
 * inherited mItem and there is no view model, so the status TextView is made visible with null
 * text. b0 maps observed alpha changes to dirty bits 0x1 and 0x2, and T reads and clears those
 * bits before updating the matching views.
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
import scan.ScanAnimator;

public final class ConnectDeviceIconBinding extends AbstractIconPairBinding {
  public final TextView mboundView3;

  public static final SparseIntArray sViewIds = new SparseIntArray();
  static {
    sViewIds.put(R.id.title_text, 4);
  }

  /**
   * Starts fully dirty at -1; Y replaces it with 16, the 0x10 bit shared by every mask in T.
   */
  public long mDirtyFlags = -1L;

  public ConnectDeviceIconBinding(final View root) {
    this(root, h_2.a0(root, 5, null, sViewIds));
  }

  private ConnectDeviceIconBinding(final View root, final Object[] bindings) {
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
    switch (localFieldId) {
      case 0 :
        return onChangeItemSecondaryAlpha((A_2) object, fieldId);
      case 1 :
        return onChangeItemPrimaryAlpha((A_2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemSecondaryAlpha(A_2 ItemSecondaryAlpha, int fieldId) {
    // field id 0 stands for a change of the whole observed value
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemPrimaryAlpha(A_2 ItemPrimaryAlpha, int fieldId) {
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
    D_2 itemSecondaryAlpha = null;
    int itemSecondaryAlphaGet = 0;
    ScanAnimator item = mItem;

    // 0x15 (0x10 | 0x4 | 0x1) re-reads the secondary alpha on its own change or a full rebind;
    // with a null mItem, the holder stays null before h_2.f0 converts it.
    if ((dirtyFlags & 0x15L) != 0) {

        if (item != null) {
          itemSecondaryAlpha = item.secondaryAlpha;
        }
        j0(0, itemSecondaryAlpha);

        itemSecondaryAlphaGet = h_2.f0(itemSecondaryAlpha != null ? (Integer) itemSecondaryAlpha.d() : null);
    }
    // 0x16 (0x10 | 0x4 | 0x2) does the same for the primary alpha, so dirtyFlags of 0x1 alone
    // updates only secondaryIcon.
    if ((dirtyFlags & 0x16L) != 0) {

        if (item != null) {
          itemPrimaryAlpha = item.primaryAlpha;
        }
        j0(1, itemPrimaryAlpha);

        itemPrimaryAlphaGet = h_2.f0(itemPrimaryAlpha != null ? (Integer) itemPrimaryAlpha.d() : null);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      this.primaryIcon.setAlpha(itemPrimaryAlphaGet);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      this.secondaryIcon.setAlpha(itemSecondaryAlphaGet);
    }
    // Within this class only the full-rebind bit reaches this block, since 0x8 is never set here;
    // 0 is View.VISIBLE, so the status view is shown with no text.
    if ((dirtyFlags & 0x18L) != 0) {

      this.mboundView3.setVisibility(0);
      android.support.v4.media.session.a_2.Z(this.mboundView3, null);
    }
  }
}
