/*
 * Binds the select-device screen to a SelectDeviceViewModel: title, list adapter, empty-state
 * visibility and empty-state text are plain fields copied into the views, and the action button
 * logs a refresh and navigates through the view model's listener. Y sets bit 0x2, T takes and
 * clears the bits and writes the views under mask 0x3, and the click listener is attached only
 * under 0x2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import analytics.UserAction;
import b0.h_2;
import app.click.ClickHandler;
import app.click.EnumClickListener;
import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.ui.connect.select.SelectDeviceViewModel;
import app.devices2.DeviceListAdapter;
import nav.NavigationUtil;
import scan.ScanDeviceListener;

public final class SelectDeviceBinding extends AbstractSelectDeviceBinding implements ClickHandler {
  public final TextView view5;

  public final EnumClickListener mCallback9;

  public static final SparseIntArray sViewIds = new SparseIntArray();
  static {
    sViewIds.put(R.id.progress, 5);
    sViewIds.put(R.id.empty_status, 6);
  }

  /**
   * -1 keeps everything dirty until the constructor's Y call sets 0x2.
   */
  public long mDirtyFlags = -1L;

  public SelectDeviceBinding(final View root) {
    this(root, h_2.a0(root, 7, null, sViewIds));
  }

  private SelectDeviceBinding(final View root, final Object[] bindings) {
    super(null, root, (TextView) bindings[3], (RecyclerView) bindings[1], (Button) bindings[2]);
    this.title.setTag(null);
    this.list.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.view5 = (TextView) bindings[4];
    this.view5.setTag(null);
    this.action.setTag(null);
    this.i0(root);
    this.mCallback9 = new EnumClickListener(this, 1);
    Y();
  }

  @Override
  public final void Y() {
    synchronized(this) {
      mDirtyFlags = 2L;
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
    return false;
  }

  @Override
  public final void T() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SelectDeviceViewModel vm = mVm;
    String vmTitleGet = null;
    DeviceListAdapter vmDevicesAdapter = null;
    int vmDevicesEmptyVisibilityVISIBLEGONE = 0;
    String vmDevicesEmptyLabelGet = null;

    // No holders are observed here (b0 always returns false), so view-model fields are read only
    // when mask 0x3 matches. With a null vm, the list gets a null adapter and the empty-state view
    // gets null text with visibility 0 (View.VISIBLE).
    if ((dirtyFlags & 0x3L) != 0) {

        if (vm != null) {
          vmTitleGet = vm.title;
          vmDevicesAdapter = vm.adapter;
          vmDevicesEmptyVisibilityVISIBLEGONE = vm.emptyVisibility;
          vmDevicesEmptyLabelGet = vm.emptyLabel;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      android.support.v4.media.session.a_2.Z(this.title, vmTitleGet);
      this.list.setAdapter(vmDevicesAdapter);
      this.view5.setVisibility(vmDevicesEmptyVisibilityVISIBLEGONE);
      android.support.v4.media.session.a_2.Z(this.view5, vmDevicesEmptyLabelGet);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.action.setOnClickListener(mCallback9);
    }
  }

  @Override
  public final void handleClick(int id) {
    // The id is ignored. UserAction.Refresh is tracked, with null as the second argument, on every
    // tap that has a bound vm and before the listener check, so a tap that does not navigate is
    // still logged.
    final SelectDeviceViewModel vm = this.mVm;
    if (vm != null) {
      final UserAction event = UserAction.Refresh;
      vm.tracker.track(event, null);
      final ScanDeviceListener vmListener = vm.listener;
      // navigate only once while the listener is enabled
      if (vmListener != null && vmListener.enabled && !vmListener.handled) {
        // handled is set before navigating, so every later tap skips navigation while it stays
        // true.
        vmListener.handled = true;
        NavigationUtil.navigate((Fragment) vmListener.fragmentRef.get(), 2131296342);
      }
    }
  }
}
