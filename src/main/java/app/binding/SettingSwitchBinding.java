/*
 * Binds a settings row with an icon, title, subtitle and switch. Text and icon come from the
 * resource ids of a GaiaError item; checked state, enabled state, row alpha and the change
 * listener come from a SoundModeViewModel. Bit 1 marks labelLive (slot 0), bits 2 and 4 mark
 * hearThroughButton (slots 1 and 2), bit 8 the item, bit 16 the view model and bit 32 a full
 * rebind. A new item refreshes only the texts and icon; a new view model refreshes everything
 * based on the view model.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.compat2.AndroidCompatUtils;
import app.dashboard.SoundModeViewModel;
import app.databinding.ViewDataBinding;
import tile.GaiaError;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.dalratix.hs.hpctrl.ui.parts.TextViewExt;

public final class SettingSwitchBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public GaiaError item;

  public final TextViewExt title;

  public final ImageView icon;

  public final SwitchCompat toggle;

  public final TextViewExt subtitle;

  public SoundModeViewModel viewModel;

  /**
   * Created once on first need and reused; its target is pointed at the current view model on each
   * pass that has bit 16 or 32.
   */
  public CheckedChangeListener checkedListener;

  public long dirtyFlags;



  public SettingSwitchBinding(View view) {
    // The five-entry array holds, in order, the root layout, icon, subtitle, title and switch.
    this(view, ViewDataBinding.a0(view,5,null,null));
  }

  private SettingSwitchBinding(View view, Object[] bindings) {
    super(null,view,3);

    this.title = (TextViewExt) bindings[3];
    this.icon = (ImageView) bindings[1];
    this.toggle = (SwitchCompat) bindings[4];
    this.subtitle = (TextViewExt) bindings[2];
    dirtyFlags = -1L;
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    this.title.setTag(null);
    this.icon.setTag(null);
    this.toggle.setTag(null);
    this.subtitle.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    GaiaError item;
    SoundModeViewModel viewModel;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    item = this.item;
    viewModel = this.viewModel;


    int itemIcon = 0;
    String itemSubtitle = null;
    String itemTitle = null;

    // 0x28 is a full rebind or a new item; with a null item, the views receive icon 0 and null
    // texts.
    if ((dirtyFlags & 0x28L) != 0L){

      if (item != null) {
        itemIcon = item.iconRes;
        itemTitle = AndroidCompatUtils.getStringCompat((Integer) item.titleRes);
        itemSubtitle = AndroidCompatUtils.getStringCompat(item.subtitleRes);
      }
    }

    Boolean label = null;
    boolean toggleEnabled = false;
    boolean toggleChecked = false;

    CheckedChangeListener toggleListener = null;
    float HpAlpha = 0;

    // 0x37 is the union of the four view-model groups below (bits 1, 2, 4, 16, 32).
    if ((dirtyFlags & 0x37L) != 0L) {

      if ((dirtyFlags & 0x31L) != 0L) {
        androidx.lifecycle.D_2 labelLiveData = null;

        if (viewModel != null) {
          labelLiveData = viewModel.labelLive;
        }
        updateLiveDataRegistration(0,labelLiveData);

        label = labelLiveData != null ? ((Boolean)labelLiveData.getValue()) : null;
        toggleChecked = ViewDataBinding.safeUnbox(label);

      }
      if ((dirtyFlags & 0x30L) != 0L) {

        // With no view model the listener stays null, and setting a null listener later detaches
        // any earlier one.
        if (viewModel != null) {
          if (this.checkedListener == null) {
            this.checkedListener = new CheckedChangeListener(0);
          }
          this.checkedListener.target = viewModel;
          toggleListener = this.checkedListener;
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
        // The same hearThroughButton LiveData is registered in slot 1 here and in slot 2 below.
        // One change therefore sets both bit 2 (alpha) and bit 4 (enabled).
        androidx.lifecycle.D_2 hearThroughBtnLiveData = null;

        if (viewModel != null) {
          hearThroughBtnLiveData = (androidx.lifecycle.D_2) viewModel.hearThroughButton;
        }
        updateLiveDataRegistration(1,hearThroughBtnLiveData);

        boolean hearThroughEnabled = ViewDataBinding.safeUnbox(hearThroughBtnLiveData != null ? ((Boolean)hearThroughBtnLiveData.getValue()) : null);

        if ((dirtyFlags & 0x32L) != 0L) {

          if (hearThroughEnabled) {
            dirtyFlags |= 0x80L;
          }
          else {
            dirtyFlags |= 0x40L;
          }
        }

        // A disabled hear-through button dims the whole row to 0.2 alpha; enabled shows it fully
        // opaque.
        HpAlpha = hearThroughEnabled ? 1.0f : 0.2f;
      }
      if ((dirtyFlags & 0x34L) != 0L) {
        androidx.lifecycle.D_2 hearThroughBtnLiveData = null;

        if (viewModel != null) {
          hearThroughBtnLiveData = (androidx.lifecycle.D_2)viewModel.hearThroughButton;
        }
        updateLiveDataRegistration(2,hearThroughBtnLiveData);

        toggleEnabled = ViewDataBinding.safeUnbox(hearThroughBtnLiveData != null ? ((Boolean)hearThroughBtnLiveData.getValue()) : null);
      }
    }


    if ((dirtyFlags & 0x32L) != 0L) {
      // The alpha is set only when getBuildSdkInt() reports 11 or higher, the first level that has
      // View.setAlpha.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.rootLayout.setAlpha(HpAlpha);

      }
    }
    if ((dirtyFlags & 0x28L) != 0L) {
      android.support.v4.media.session.a_2.Z(this.title, itemTitle);

      this.icon.setImageResource(itemIcon);

      android.support.v4.media.session.a_2.Z(this.subtitle, itemSubtitle);
    }
    if ((dirtyFlags & 0x31L) != 0L) {

      // When bit 16 is set, the checked state is applied before the listener is swapped at the
      // end. The new target is therefore not called for that initial state.
      CompoundButtonBindingAdapter.setChecked(this.toggle, toggleChecked);
    }
    if ((dirtyFlags & 0x34L) != 0L) {

      this.toggle.setEnabled(toggleEnabled);
    }
    if ((dirtyFlags & 0x30L) != 0L) {

      this.toggle.setOnCheckedChangeListener(toggleListener);
    }

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean b0(int index,int field,Object ref) {
    boolean rebindRequired = false;

    switch (index) {
      case 0:


        rebindRequired = onFieldChangeImplViewModelLabelLive((LiveData<Boolean>)ref,field);

        return rebindRequired;
      case 1:


        rebindRequired = onFieldChangeImplViewModelHearThroughButton((LiveData<Boolean>)ref,field);

        return rebindRequired;
      case 2:


        rebindRequired = onFieldChangeImplViewModelHearThroughButton0((LiveData<Boolean>)ref,field);

        return rebindRequired;
      default:

        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x20 alone matches every group mask in executeBindings, so all views are refreshed.
      this.dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  /** setItem under the name the dashboard binding calls it by (it holds the label as a SwitchLabel). */
  public final void setLabel(switches.SwitchLabel item) {
    setItem((GaiaError) item);
  }

  /** setViewModel under the name the dashboard binding calls it by (it holds the view model as a SelectableProperty). */
  public final void setProperty(app.dashboard.SelectableProperty viewModel) {
    setViewModel((SoundModeViewModel) viewModel);
  }

  public final void setItem(GaiaError item) {
    this.item = item;
    synchronized (this) {
      // Bit 8 belongs only to the 0x28 group, so a new item updates the texts and icon but not the
      // switch.
      dirtyFlags |= 8L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  public final void setViewModel(SoundModeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this){
      // Bit 16 is in the 0x31, 0x30, 0x32 and 0x34 groups, so the checked state, listener, alpha
      // and enabled state are all refreshed.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  private boolean onFieldChangeImplViewModelLabelLive(LiveData<Boolean> newLiveData,

      int fieldId) {
    // Only change id 0 marks the checked state as dirty.
    switch (fieldId){
      case 0: {
        synchronized (this) {
          dirtyFlags |= 1L;
        }
        return true;
      }
      default:{
        return false;
      }
    }
  }

  private boolean onFieldChangeImplViewModelHearThroughButton(LiveData<Boolean> newLiveData,

      int fieldId) {
    // Only change id 0 marks the row alpha as dirty.
    switch (fieldId){
      case 0: {
        synchronized (this){
          dirtyFlags |= 2L;
        }
        return true;
      }
      default:{
        return false;
      }
    }
  }

  private boolean onFieldChangeImplViewModelHearThroughButton0(LiveData<Boolean> newLiveData,

      int fieldId) {
    // Only change id 0 marks the switch's enabled state as dirty.
    switch (fieldId){
      case 0: {
        synchronized (this){
          dirtyFlags |= 4L;
        }
        return true;
      }
      default:{
        return false;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public void requestRebind() {
    super.requestRebind();
  }
}
