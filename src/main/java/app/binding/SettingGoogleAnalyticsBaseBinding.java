/*
 * Holds a settings screen's back button and on/off switch, plus a slot for its view model, for a
 * subclass to bind; it takes no variables through setVariable.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;

import databinding.BindingComponent;
import databinding.ViewDataBinding;

import com.dalratix.hs.hpctrl.ui.settings.googleanalytics.SettingGoogleAnalyticsViewModel;

public abstract class SettingGoogleAnalyticsBaseBinding extends ViewDataBinding {
  public static final int sIncludes;

  public SettingGoogleAnalyticsViewModel mViewModel;

  public final AppCompatImageButton back;

  public final SwitchCompat gaSetting;

  static {
    sIncludes = 0;
  }

  /** As sIncludes, under the name a fragment reads it by. */
  public static final int BINDING_ID = sIncludes;

  public SettingGoogleAnalyticsBaseBinding(final BindingComponent bindingComponent,
      final View root, final AppCompatImageButton back, final SwitchCompat gaSetting) {
    // The views are stored as passed, after the base constructor is given 1.
    super(bindingComponent, root, 1);
    this.back = back;
    this.gaSetting = gaSetting;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id and keeps nothing, so mViewModel has to be assigned directly.
    return false;
  }

  @Override
  public void requestRebind() {
    super.requestRebind();
  }
}
