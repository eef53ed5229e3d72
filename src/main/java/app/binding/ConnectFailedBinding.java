/*
 * Binds the connection-failed screen to a ConnectFailedViewModel. Observed title, footer and badge
 * holders set dirty bits 0x1, 0x2 and 0x4 through b0, while message, detail and detail visibility
 * are plain fields read under mask 0x18. T takes and clears the bits under the lock, reads the
 * values in one pass, and writes each view only when its mask matches. Tapping the action button
 * runs handleClick, which navigates through the view model's statusListener at most once.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.A_2;
import androidx.lifecycle.D_2;

import b0.h_2;
import app.click.ClickHandler;
import app.click.EnumClickListener;
import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.ui.connect.failed.ConnectFailedViewModel;
import nav.NavigationUtil;
import scan.ScanDeviceListener;

public final class ConnectFailedBinding extends AbstractConnectFailedBinding implements ClickHandler {
  public final TextView mboundView6;

  public static final SparseIntArray sViewIds = new SparseIntArray();
  static {
    sViewIds.put(R.id.panel, 7);
    sViewIds.put(R.id.top_spacer, 8);
  }

  public final EnumClickListener mCallback7;

  /**
   * -1 marks all bits dirty until Y sets 16 (0x10); every mask in T contains that bit, so the
   * first T pass fills every view and attaches the click listener.
   */
  public long mDirtyFlags = -1L;

  public ConnectFailedBinding(final View root) {
    this(root, h_2.a0(root, 9, null, sViewIds));
  }

  private ConnectFailedBinding(final View root, final Object[] bindings) {
    super(null, root, (TextView) bindings[5], (LinearLayout) bindings[8], (TextView) bindings[4], (TextView) bindings[2], (Button) bindings[3], (TextView) bindings[1]);
    this.message.setTag(null);
    this.badge.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.title.setTag(null);
    this.action.setTag(null);
    this.footer.setTag(null);
    this.i0(root);
    this.mCallback7 = new EnumClickListener(this, 1);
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
    // Slot numbers match the j0 calls in T: 0 for title, 1 for footer, 2 for badge; any other slot
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeVmTitle((A_2) object, fieldId);
      case 1 :
        return onChangeVmFooter((A_2) object, fieldId);
      case 2 :
        return onChangeVmBadge((A_2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmTitle(A_2 VmTitle, int fieldId) {
    // field id 0 stands for a change of the whole observed value
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmFooter(A_2 VmFooter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmBadge(A_2 VmBadge, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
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
    ConnectFailedViewModel vm = mVm;
    int vmDetailVisibility = 0;
    String vmBadgeGet = null;
    String vmDetail;
    String vmFooterGet;
    String vmMessage;
    String vmTitleGet;

    // 0x1f is the union of every mask below; when none of those bits is set, the else branch nulls
    // all the strings so they are definitely assigned before the writes.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        D_2 vmTitle = null;
        if (vm != null) {
          vmTitle = vm.title;
        }
        j0(0, vmTitle);
        if (vmTitle != null) {
          vmTitleGet = (String) vmTitle.d();
        } else {
          vmTitleGet = null;
        }
      } else {
        vmTitleGet = null;
      }
      // Without bit 0x18 or a vm, visibility falls back to 0, which is View.VISIBLE, so a missing
      // vm leaves the detail view shown but empty.
      if ((dirtyFlags & 0x18L) != 0 && vm != null) {
        vmMessage = vm.message;
        vmDetailVisibility = vm.detailVisibility;
        vmDetail = vm.detail;
      } else {
        vmDetailVisibility = 0;
        vmDetail = null;
        vmMessage = null;
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        D_2 vmFooter = null;
        if (vm != null) {
          vmFooter = vm.footer;
        }
        j0(1, vmFooter);
        if (vmFooter != null) {
          vmFooterGet = (String) vmFooter.d();
        } else {
          vmFooterGet = null;
        }
      } else {
        vmFooterGet = null;
      }
      // Example: a badge change alone gives dirtyFlags 0x4; 0x1c matches, so only the badge holder
      // is re-read and only the badge view rewritten, while title (0x19), footer (0x1a) and
      // message (0x18) are skipped.
      if ((dirtyFlags & 0x1cL) != 0) {
        D_2 vmBadge = null;
        if (vm != null) {
          vmBadge = vm.badge;
        }
        j0(2, vmBadge);
        if (vmBadge != null) {
          vmBadgeGet = (String) vmBadge.d();
        }
      }
    } else {
      vmMessage = null;
      vmBadgeGet = null;
      vmTitleGet = null;
      vmFooterGet = null;
      vmDetail = null;
    }
    if ((dirtyFlags & 0x18L) != 0) {

      android.support.v4.media.session.a_2.Z(this.message, vmMessage);
      this.mboundView6.setVisibility(vmDetailVisibility);
      android.support.v4.media.session.a_2.Z(this.mboundView6, vmDetail);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      android.support.v4.media.session.a_2.Z(this.badge, vmBadgeGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      android.support.v4.media.session.a_2.Z(this.title, vmTitleGet);
    }
    // The listener is attached only on a full rebind, through bit 0x10, the one bit Y sets.
    if ((dirtyFlags & 0x10L) != 0) {

      this.action.setOnClickListener(mCallback7);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      android.support.v4.media.session.a_2.Z(this.footer, vmFooterGet);
    }
  }

  @Override
  public final void handleClick(int id) {
    // The id is ignored. handled is set before navigate runs, so later taps skip navigation even
    // if that call does not complete.
    ConnectFailedViewModel vm = mVm;
    if (vm != null) {
      ScanDeviceListener vmListener = vm.statusListener;
      // navigate only once while the listener is enabled
      if (vmListener != null && vmListener.enabled && !vmListener.handled) {
        vmListener.handled = true;
        NavigationUtil.navigate((Fragment) vmListener.fragmentRef.get(), 2131296317);
      }
    }
  }
}
