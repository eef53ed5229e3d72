/*
 * Binds a connectivity settings screen, a back button, a title text and a radio group holding wifi
 * and lan buttons, to a SettingConnectivityViewModel. Three values of the view model's
 * modeSelectionState, the checked id, an enabled flag and an alpha, are registered as slots 0, 1
 * and 2; b0 turns a change in slot n into dirty bit 1 << n, and executeBindings reads only the
 * values whose bits are set before pushing them to the views. The back button's click reaches
 * onClick, which triggers the view model's stateHolder.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.A_2;
import androidx.lifecycle.D_2;

import androidx.databinding.adapters.RadioGroupBindingAdapter;
import app.click.ClickHandler;
import app.click.EnumClickListener;
import databinding.ViewDataBinding;
import actions.ActionRunner;
import state.ConnectivityStateHolder;

import com.dalratix.hs.hpctrl.ui.settings.connectivity.SettingConnectivityViewModel;

public final class SettingConnectivityBinding extends ConnectivityBindingBase implements ClickHandler {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Kept across passes; each pass that rebuilds listeners points its handler at the current
   * modeSelectionState, and the one instance serves both radio buttons.
   */
  public ClickDelegate mListenerConnectionGroupKotlinJvmFunctionsFunction1;

  /**
   * All bits start set; the constructor's invalidateAll replaces them with 0x10, which every mask
   * in executeBindings includes, so the first pass updates every view.
   */
  public long mDirtyFlags = -1L;

  public final TextView tv_connectivityTitle;

  public final EnumClickListener mCallback7;

  static {
    // Five resource ids are placed at slots 6 to 10 of the eleven-slot array that a0 fills.
    sViewsWithIds.put(2131296935, 6);
    sViewsWithIds.put(2131296941, 7);
    sViewsWithIds.put(2131296612, 8);
    sViewsWithIds.put(2131296794, 9);
    sViewsWithIds.put(2131296475, 10);
  }

  public SettingConnectivityBinding(final View root) {
    this(root, ViewDataBinding.a0(root, 11, null, sViewsWithIds));
  }

  private SettingConnectivityBinding(final View root, final Object[] bindings) {
    // Slots 1 to 4 become the base class's back button, radio group and two radio buttons, in that
    // order.
    super(null, root, (AppCompatImageButton) bindings[1], (RadioGroup) bindings[2],
        (RadioButton) bindings[3], (RadioButton) bindings[4]);
    final TextView textView = (TextView) bindings[10];
    final Guideline guideline = (Guideline) bindings[8];
    final Guideline guideline1 = (Guideline) bindings[9];
    final ConstraintLayout titleBar = (ConstraintLayout) bindings[6];
    final TextView titleText = (TextView) bindings[7];
    this.back.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tv_connectivityTitle = (TextView) bindings[5];
    this.tv_connectivityTitle.setTag(null);
    this.connectionGroup.setTag(null);
    this.wifi.setTag(null);
    this.lan.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so the first executeBindings has it to attach to the back
    // button.
    mCallback7 = new EnumClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    final SettingConnectivityViewModel viewModel = this.viewModel;
    float alpha = 0.0F;
    int titleId;
    boolean enabled;
    String viewModelDeviceModel;
    int viewModelDeviceType;
    ClickDelegate modeSelectionStateNavigate;
    // Bits 0x1, 0x2 and 0x4 follow the three observed values, 0x8 the view model, 0x10 a full rebind.
    if ((0x1fL & dirtyFlags) != 0L) {
      final ConnectivityStateHolder modeSelectionState;
      if (viewModel != null) {
        modeSelectionState = viewModel.modeSelectionState;
      } else {
        modeSelectionState = null;
      }
      // 0x19 means the checked-id bit, the view model bit or a full rebind. If only the enabled
      // value changed, dirty is 0x2: this test and the 0x18 and 0x1c tests fail, titleId stays 0
      // and the listener null, but neither is applied because the matching view updates below are
      // skipped as well.
      if ((dirtyFlags & 0x19L) != 0L) {
        final D_2 checkedId;
        if (modeSelectionState != null) {
          checkedId = (D_2) modeSelectionState.checkedId;
        } else {
          checkedId = null;
        }
        // Slot 0 matches b0's first case; null is registered when the state holder is missing.
        updateLiveDataRegistration(0, checkedId);
        titleId = ViewDataBinding.safeUnbox(checkedId != null ? (Integer) checkedId.d() : null);
      } else {
        titleId = 0;
      }
      // Listeners and the view model's device fields are refreshed only for the view model bit or
      // a full rebind, never for a change in one observed value alone.
      final long listenerFlags = dirtyFlags & 0x18L;
      if (listenerFlags != 0L && modeSelectionState != null) {
        modeSelectionStateNavigate = mListenerConnectionGroupKotlinJvmFunctionsFunction1;
        if (modeSelectionStateNavigate == null) {
          modeSelectionStateNavigate = new ClickDelegate(0);
          mListenerConnectionGroupKotlinJvmFunctionsFunction1 = modeSelectionStateNavigate;
        }
        modeSelectionStateNavigate.handler = modeSelectionState;
      } else {
        modeSelectionStateNavigate = null;
      }
      if ((dirtyFlags & 0x1aL) != 0L) {
        final D_2 enabledData;
        if (modeSelectionState != null) {
          enabledData = (D_2) modeSelectionState.enabled;
        } else {
          enabledData = null;
        }
        updateLiveDataRegistration(1, enabledData);
        enabled = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean) enabledData.d() : null);
      } else {
        enabled = false;
      }
      if ((dirtyFlags & 0x1cL) != 0L) {
        final D_2 alphaData;
        if (modeSelectionState != null) {
          alphaData = (D_2) modeSelectionState.alpha;
        } else {
          alphaData = null;
        }
        updateLiveDataRegistration(2, alphaData);
        alpha = ViewDataBinding.safeUnbox(alphaData != null ? (Float) alphaData.d() : null);
      }
      if (listenerFlags != 0L && viewModel != null) {
        viewModelDeviceType = viewModel.deviceType;
        viewModelDeviceModel = viewModel.deviceModel;
      } else {
        viewModelDeviceModel = null;
        viewModelDeviceType = 0;
      }
    } else {
      // With none of the five bits set nothing is read, and every view update below is skipped
      // too.
      viewModelDeviceModel = null;
      modeSelectionStateNavigate = null;
      alpha = 0.0F;
      enabled = false;
      titleId = 0;
      viewModelDeviceType = 0;
    }
    // The back listener is attached only on a full rebind.
    if ((dirtyFlags & 0x10L) != 0L) {
      this.back.setOnClickListener(mCallback7);
    }
    if ((0x18L & dirtyFlags) != 0L) {
      // deviceType is applied as a visibility value, and deviceModel goes with the title view to
      // a_2.Z.
      this.tv_connectivityTitle.setVisibility(viewModelDeviceType);
      android.support.v4.media.session.a_2.Z(this.tv_connectivityTitle, viewModelDeviceModel);
      this.wifi.setOnClickListener(modeSelectionStateNavigate);
      this.lan.setOnClickListener(modeSelectionStateNavigate);
    }
    if ((0x19L & dirtyFlags) != 0L) {
      // The androidx adapter checks the button whose id equals titleId and skips the call when
      // that id is already checked.
      RadioGroupBindingAdapter.setCheckedButton(this.connectionGroup, titleId);
    }
    if ((dirtyFlags & 0x1aL) != 0L) {
      this.wifi.setEnabled(enabled);
      this.lan.setEnabled(enabled);
    }
    // Alpha reaches the two buttons only when getBuildSdkInt() reports 11 or higher.
    if ((dirtyFlags & 0x1cL) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
      this.wifi.setAlpha(alpha);
      this.lan.setAlpha(alpha);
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
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(final int id) {
    final SettingConnectivityViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      final ActionRunner viewModelStateHolder = viewModel.stateHolder;
      if (viewModelStateHolder != null) {
        viewModelStateHolder.trigger();
      }
    }
  }

  @Override
  public final boolean b0(final int localFieldId, final int fieldId, final Object object) {
    boolean changed = false;
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          return false;
        }
        final A_2 alphaData = (A_2) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
            changed = true;
          }
        }
        return changed;
      }
      final A_2 enabledData = (A_2) object;
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
          changed = true;
        }
      }
      return changed;
    }
    final A_2 checkedIdData = (A_2) object;
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }
}
