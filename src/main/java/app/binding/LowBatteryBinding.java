/*
 * Binds the low-battery upgrade screen from UpgradeLowBatteryViewModel. Its three LiveData fields
 * (messageText, iconResId, subMessageText) use slots 0 to 2 and mark bits 1, 2 and 4. Bit 8 also
 * refreshes every view group, and bit 16 is the full rebind. The names cross over: vm.messageText
 * fills subtitleView, vm.subMessageText fills titleView, and savedDeviceName fills the messageText
 * view. The single button dismisses the upgrade flow with ExitCode.Canceled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.click.ClickHandler;
import app.click.EnumClickListener;
import app.databinding.ViewDataBinding;
import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;
import com.dalratix.hs.hpctrl.ui.upgrade.lowbattery.UpgradeLowBatteryViewModel;

public final class LowBatteryBinding extends AbstractLowBatteryBinding implements ClickHandler {

  /**
   * Pairs four view ids with indexes 6 to 9 of the ten-entry bindings array; the constructor reads
   * only indexes 0 to 5.
   */
  public static final SparseIntArray INCLUDED_VIEWS = new SparseIntArray();

  public final EnumClickListener clickListener;
  public final TextView messageText;
  public final Button actionButton;

  /**
   * All bits start set, and the constructor's invalidateAll then replaces them with 0x10.
   */
  public long dirtyFlags = -1L;

  static {
    INCLUDED_VIEWS.put(2131296569, 6);
    INCLUDED_VIEWS.put(2131296570, 7);
    INCLUDED_VIEWS.put(2131296450, 8);
    INCLUDED_VIEWS.put(2131296411, 9);
  }

  public LowBatteryBinding(View view) {
    this(view, ViewDataBinding.a0(view, 10, null, INCLUDED_VIEWS));
  }

  private LowBatteryBinding(View view, Object[] bindings) {
    // Index 3 is the icon, 4 the title and 2 the subtitle; no DataBindingComponent is supplied.
    super(
        view,
        (ImageView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[2],
        null
    );
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.messageText = (TextView) bindings[1];
    this.messageText.setTag(null);
    this.actionButton = (Button) bindings[5];
    this.actionButton.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);

    setRootTag(view);
    this.clickListener = new EnumClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    UpgradeLowBatteryViewModel vm = this.viewModel;

    String subMessageText = null;
    String deviceName;
    String mainText;
    int visibility;
    int iconResId;

    // 0x1F is any of bits 1 to 16. Each group below combines its own LiveData bit with 8 and 16;
    // for example, 0x19 is 16, 8 and 1.
    if ((dirty & 0x1FL) != 0L) {
      if ((0x19L & dirty) != 0L) {
        androidx.lifecycle.MutableLiveData mainLiveData = vm != null ? vm.messageText : null;
        updateLiveDataRegistration(0, mainLiveData);
        mainText = mainLiveData != null ? (String) mainLiveData.getValue() : null;
      } else {
        mainText = null;
      }
      // cachedFlags and savedDeviceName are plain fields rather than LiveData, so they refresh
      // only on bit 8 or 16.
      if ((0x18L & dirty) != 0L && vm != null) {
        visibility = vm.cachedFlags;
        deviceName = vm.savedDeviceName;
      } else {
        deviceName = null;
        visibility = 0;
      }
      if ((0x1AL & dirty) != 0L) {
        androidx.lifecycle.MutableLiveData iconLiveData = vm != null ? vm.iconResId : null;
        updateLiveDataRegistration(1, iconLiveData);
        // The unboxed value is used directly as a drawable resource id for the icon.
        iconResId = ViewDataBinding.safeUnbox(iconLiveData != null ? (Integer) iconLiveData.getValue() : null);
      } else {
        iconResId = 0;
      }
      if ((0x1CL & dirty) != 0L) {
        androidx.lifecycle.MutableLiveData subLiveData = vm != null ? vm.subMessageText : null;
        updateLiveDataRegistration(2, subLiveData);
        if (subLiveData != null) {
          subMessageText = (String) subLiveData.getValue();
        }
      }
    } else {
      subMessageText = null;
      mainText = null;
      deviceName = null;
      visibility = 0;
      iconResId = 0;
    }
    // The views are updated only for the groups whose bits were set, using the values computed
    // above.
    if ((0x1AL & dirty) != 0L) {
      this.imageView.setImageResource(iconResId);
    }
    if ((0x18L & dirty) != 0L) {
      this.messageText.setVisibility(visibility);
      android.support.v4.media.session.a_2.Z(this.messageText, deviceName);
    }
    // The listener is fixed, so it is attached only on a full rebind.
    if ((0x10L & dirty) != 0L) {
      this.actionButton.setOnClickListener(this.clickListener);
    }
    if ((0x1CL & dirty) != 0L) {
      android.support.v4.media.session.a_2.Z(this.titleView, subMessageText);
    }
    if ((dirty & 0x19L) != 0L) {
      android.support.v4.media.session.a_2.Z(this.subtitleView, mainText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final boolean b0(int index, int field, Object ref) {
    boolean rebindRequired = false;
    switch (index) {
      case 0:
        rebindRequired = onFieldChangeImplVmMainText((LiveData<Boolean>) ref, field);
        return rebindRequired;
      case 1:
        rebindRequired = onFieldChangeImplVmIconResId((LiveData<Boolean>) ref, field);
        return rebindRequired;
      case 2:
        rebindRequired = onFieldChangeImplVmSubText((LiveData<Boolean>) ref, field);
        return rebindRequired;
      default:
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x10 alone matches every group mask, so all views are refreshed.
      this.dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(int someInt) {
    UpgradeLowBatteryViewModel vm = this.viewModel;
    if (vm != null) {
      vm.upgradeObserver.dismissWithResult(FirmwareUpdateAlert.ExitCode.Canceled);
    }
  }

  private boolean onFieldChangeImplVmMainText(LiveData<Boolean> ref, int index) {
    // Only change id 0 is treated as a value change.
    if (index != 0) return false;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    return true;
  }

  private boolean onFieldChangeImplVmIconResId(LiveData<Boolean> ref, int index) {
    if (index != 0) return false;
    synchronized (this) {
      this.dirtyFlags |= 2L;
    }
    return true;
  }

  private boolean onFieldChangeImplVmSubText(LiveData<Boolean> ref, int index) {
    if (index != 0) return false;
    synchronized (this) {
      this.dirtyFlags |= 4L;
    }
    return true;
  }
}
