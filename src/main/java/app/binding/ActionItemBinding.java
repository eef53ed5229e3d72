/*
 * Binds one dashboard action row: title text from an IconViewModel's title LiveData, icon
 * visibility from a FirmwareAlertViewModel's alertVisibility LiveData, and a button that logs an
 * event and navigates when tapped. Setters and LiveData callbacks OR bits into dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose bit groups are set. Bit 1 is the title LiveData, bit 2 the visibility LiveData, bit 8 the
 * visibility model, bit 16 the click model and bit 32 a full rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.analytics2.AnalyticsLogger;
import app.analytics2.AnalyticsPage;
import app.click.ClickHandler;
import app.click.EnumClickListener;
import presenter.IconViewModel;
import app.dashboard.FirmwareAlertViewModel;
import app.dashboard.RfcommClientSession;
import app.databinding.ViewDataBinding;
import app.function.Supplier;
import app.navigation.BindingAdapters;

public final class ActionItemBinding extends ViewDataBinding
    implements ClickHandler{


  public RfcommClientSession clickModel;

  public final TextView title;

  public final ImageButton actionButton;

  public final ImageView iconView;

  public IconViewModel stringModel;

  public final EnumClickListener clickListener;

  public FirmwareAlertViewModel visibilityModel;

  /**
   * Pending-change bits read and cleared by executeBindings; every access is synchronized on this
   * binding.
   */
  public long dirtyFlags;


  public ActionItemBinding(View view) {
    // The four-entry bindings array holds, in order, the root layout, title, action button and
    // icon, as the casts below read it.
    this(view, ViewDataBinding.a0(view,4,null,null));
  }

  private ActionItemBinding(View view, Object[] bindings) {
    super(null,view,2);

    this.title = (TextView)bindings[1];
    this.actionButton = (ImageButton)bindings[2];
    // This all-ones value is replaced by 0x20 when invalidateAll runs at the end of the
    // constructor.
    dirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.iconView = (ImageView)bindings[3];
    this.iconView.setTag(null);
    this.title.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(view);
    // The id 1 is what onClick receives, but onClick does not branch on it because the row has
    // only one button.
    this.clickListener = new EnumClickListener(this,1);
    invalidateAll();
  }


  @Override
  public final void executeBindings() {
    long dirtyFlags;
    IconViewModel stringModel;
    FirmwareAlertViewModel visibilityModel;

    // Bits are copied and cleared under the lock, so any bit set by another thread during this
    // pass stays set for the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    stringModel = this.stringModel;
    visibilityModel = this.visibilityModel;


    String title = null;
    int visibility = 0;

    // 0x25 is bits 32, 4 and 1; for example, a change in title LiveData (bit 1) or a full rebind
    // (32) both re-read the title.
    if ((dirtyFlags & 0x25L) != 0L) {
      androidx.lifecycle.D_2 titleLiveData = null;

      if (stringModel != null) {
        titleLiveData = (androidx.lifecycle.D_2) stringModel.title;
      }
      // Slot 0 is registered again on every pass, so a new model's title LiveData is observed; b0
      // maps slot 0 changes to bit 1.
      updateLiveDataRegistration(0,titleLiveData);

      title = titleLiveData != null ? ((String)titleLiveData.getValue()) :null;
    }

    // 0x2a is bits 32, 8 and 2: a full rebind, a new visibility model, or a change in its
    // LiveData.
    if ((dirtyFlags & 0x2aL) != 0L) {
      androidx.lifecycle.D_2 alertVisibilityLiveData = null;

      if (visibilityModel != null) {
        alertVisibilityLiveData = visibilityModel.alertVisibility;
      }
      updateLiveDataRegistration(1,alertVisibilityLiveData);
      visibility = ViewDataBinding.safeUnbox(alertVisibilityLiveData != null ? (Integer)alertVisibilityLiveData.getValue() : null);
    }

    if ((dirtyFlags & 0x2aL) != 0L) {

      this.iconView.setVisibility(visibility);
    }
    if ((dirtyFlags & 0x25L) != 0L) {

      android.support.v4.media.session.a_2.Z(this.title, title);
    }
    // The listener never changes, so it is attached only on a full rebind (bit 32).
    if ((dirtyFlags & 0x20L) != 0L) {

      this.actionButton.setOnClickListener(clickListener);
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


        rebindRequired = onFieldChangeImplFirmwareAlertLog((LiveData<Boolean>)ref,field);

        return rebindRequired;
      case 1:


        rebindRequired = onFieldChangeImplModelFwUpdateLog((LiveData<Boolean>)ref,field);

        return rebindRequired;
      default:
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs 0x20, which alone matches all three groups in executeBindings
      // (0x25, 0x2a, 0x20), so every view is refreshed.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(int click){

    RfcommClientSession mode = this.clickModel;

    if (mode != null) {
      AnalyticsLogger.logDashboardPage((AnalyticsLogger) mode.lock, AnalyticsPage.Settings);
      androidx.fragment.app.Fragment controller1 = (androidx.fragment.app.Fragment) ((Supplier) mode.state).get();

      if (controller1 != null && mode.active) {
        mode.active = false;
        BindingAdapters.navigate(controller1, 2131296324);
      }
    }
  }

  /** setVisibilityModel under the name the dashboard binding calls it by (the firmware badge, held as a TitleState). */
  public final void setTitle(app.dashboard.TitleState mode) {
    setVisibilityModel((FirmwareAlertViewModel) mode);
  }

  /** setClickModel under the name the dashboard binding calls it by (the settings button, held as a TitleHandler). */
  public final void setTitleHandler(app.dashboard.TitleHandler mode) {
    setClickModel((RfcommClientSession) mode);
  }

  public final void setClickModel(RfcommClientSession mode) {
    this.clickModel = mode;
    synchronized (this) {
      // No executeBindings group tests bit 16, because the click model is read only in onClick.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }


  public final void setVisibilityModel(FirmwareAlertViewModel mode) {
    this.visibilityModel = mode;
    synchronized (this) {
      // Bit 8 belongs to the 0x2a group, so the icon re-reads visibility from the new model's
      // LiveData.
      dirtyFlags |= 8L;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }

  private boolean onFieldChangeImplFirmwareAlertLog(LiveData<Boolean> weakRef,

      int fieldId) {
    // Only change id 0 marks the title as dirty; other ids are ignored.
    switch (fieldId){
      case 0: {
        synchronized (this){
          dirtyFlags |= 1L;
        }
        return true;
      }
      default:{
        return false;
      }
    }
  }

  private boolean onFieldChangeImplModelFwUpdateLog(LiveData<Boolean> weakRef,

      int fieldId) {
    // Only change id 0 marks the icon visibility as dirty.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
