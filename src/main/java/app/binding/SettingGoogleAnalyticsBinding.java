/*
 * Binds a settings screen with a back button, a title text and an on/off switch to its view model.
 * The switch's checked state follows the p value of the view model's settingsCache, observed
 * through registration 0, whose changes b0 turns into dirty bit 0x1. The same settingsCache
 * receives the switch's own changes through a cached CheckedChangeListenerImpl. The back button's
 * click reaches onClick, which runs the view model's backAction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.A_2;
import androidx.lifecycle.D_2;

import app.click.ClickHandler;
import app.click.EnumClickListener;
import compound.CompoundButtonAdapters;
import databinding.ViewDataBinding;
import navigation.BackAction;

import com.google.android.gms.internal.measurement.K1;
import com.dalratix.hs.hpctrl.ui.parts.TextViewExt;
import com.dalratix.hs.hpctrl.ui.settings.googleanalytics.SettingGoogleAnalyticsViewModel;

public final class SettingGoogleAnalyticsBinding extends SettingGoogleAnalyticsBaseBinding implements ClickHandler {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Reused across passes; each pass that rebuilds listeners sets its value to the current
   * settingsCache.
   */
  public CheckedChangeListenerImpl mListenerGaSettingKotlinJvmFunctionsFunction1;

  /**
   * Starts with all bits set and becomes 0x4 in the constructor's invalidateAll; 0x1 marks a
   * changed checked value, and the masks 6 and 7 also take bit 0x2.
   */
  public long mDirtyFlags = -1L;

  public final TextView tv_softwareTitle;

  public final EnumClickListener mCallback10;

  static {
    // Four resource ids go to slots 4 to 7 of the eight-slot array a0 fills.
    sViewsWithIds.put(2131296935, 4);
    sViewsWithIds.put(2131296941, 5);
    sViewsWithIds.put(2131296916, 6);
    sViewsWithIds.put(2131296456, 7);
  }

  public SettingGoogleAnalyticsBinding(final View root) {
    this(root, ViewDataBinding.a0(root, 8, null, sViewsWithIds));
  }

  private SettingGoogleAnalyticsBinding(final View root, final Object[] bindings) {
    // Slots 1 and 3 become the base class's back button and switch; slot 2 is the title text kept
    // here.
    super(null, root, (AppCompatImageButton) bindings[1], (SwitchCompat) bindings[3]);
    final ConstraintLayout settingLayout = (ConstraintLayout) bindings[7];
    final TextViewExt description = (TextViewExt) bindings[6];
    final ConstraintLayout titleBar = (ConstraintLayout) bindings[4];
    final TextView titleText = (TextView) bindings[5];
    this.back.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tv_softwareTitle = (TextView) bindings[2];
    this.tv_softwareTitle.setTag(null);
    this.gaSetting.setTag(null);
    setRootTag(root);
    mCallback10 = new EnumClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    final SettingGoogleAnalyticsViewModel viewModel = this.mViewModel;
    // On a full rebind (0x4) every part runs. If only the checked value changed, dirty is 0x1: the
    // listener is left null and the title fields unread, but the block that applies them is
    // skipped, so only setChecked runs.
    final long checkedFlags = 7L & dirtyFlags;
    int titleVisibility = 0;
    String softwareTitle = null;
    CheckedChangeListenerImpl onCheckChanged;
    boolean checked;
    if (checkedFlags != 0L) {
      final K1 viewModelSettingsCache;
      if (viewModel != null) {
        viewModelSettingsCache = viewModel.settingsCache;
      } else {
        viewModelSettingsCache = null;
      }
      final long listenerFlags = dirtyFlags & 6L;
      if (listenerFlags != 0L && viewModelSettingsCache != null) {
        onCheckChanged = mListenerGaSettingKotlinJvmFunctionsFunction1;
        if (onCheckChanged == null) {
          onCheckChanged = new CheckedChangeListenerImpl(0);
          mListenerGaSettingKotlinJvmFunctionsFunction1 = onCheckChanged;
        }
        onCheckChanged.value = viewModelSettingsCache;
      } else {
        onCheckChanged = null;
      }
      final D_2 checkedData;
      if (viewModelSettingsCache != null) {
        checkedData = (D_2) viewModelSettingsCache.p;
      } else {
        checkedData = null;
      }
      // Slot 0 matches b0's only handled case; null is registered when there is no settingsCache.
      updateLiveDataRegistration(0, checkedData);
      checked = ViewDataBinding.safeUnbox(checkedData != null ? (Boolean) checkedData.d() : null);
      // titleVisibility stays 0 and softwareTitle null when there is no view model.
      if (listenerFlags != 0L && viewModel != null) {
        titleVisibility = viewModel.softwareTitleVisibility;
        softwareTitle = viewModel.softwareTitle;
      }
    } else {
      checked = false;
      onCheckChanged = null;
    }
    if ((4L & dirtyFlags) != 0L) {
      this.back.setOnClickListener(mCallback10);
    }
    if ((dirtyFlags & 6L) != 0L) {
      this.tv_softwareTitle.setVisibility(titleVisibility);
      android.support.v4.media.session.a_2.Z(this.tv_softwareTitle, softwareTitle);
      // Passing null removes the switch's listener, which happens when a listener pass finds no
      // settingsCache.
      this.gaSetting.setOnCheckedChangeListener(onCheckChanged);
    }
    if (checkedFlags != 0L) {
      CompoundButtonAdapters.setChecked(this.gaSetting, checked);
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
    final SettingGoogleAnalyticsViewModel viewModel = this.mViewModel;
    if (viewModel != null) {
      final BackAction viewModelBackAction = viewModel.backAction;
      if (viewModelBackAction != null) {
        viewModelBackAction.run();
      }
    }
  }

  @Override
  public final boolean b0(final int localFieldId, final int fieldId, final Object object) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    final A_2 checkedData = (A_2) object;
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }
}
