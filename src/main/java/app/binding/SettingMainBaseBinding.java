/*
 * Holds the views of a settings screen, a scroll view, a button, a list layout and nested item
 * bindings for its rows, plus a slot for its view model, for a subclass to bind. It accepts no
 * variables through setVariable.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import databinding.BindingComponent;
import databinding.ViewDataBinding;

import com.dalratix.hs.hpctrl.ui.settings.SettingMainViewModel;

public abstract class SettingMainBaseBinding extends ViewDataBinding {
  public static final int sIncludes;

  public SettingMainViewModel mViewModel;

  public final ScrollView scrollView;

  public final Button button;

  public final AbstractItemLabelBinding appThemeItem;

  public final ItemBinding link9;

  public final ItemBinding link17;

  public final ItemBinding link14;

  public final AbstractItemBinding autoPowerOffTimeItem;

  public final LinearLayout itemList;

  /** itemList, under the name the settings screen reads it by. */
  public final LinearLayout settingItems;

  public final ItemBinding link11;

  public final ItemBinding link10;

  public final SwitchBindingImpl wearDetectionItem;

  static {
    sIncludes = 0;
  }

  /** As sIncludes, under the name a fragment reads it by. */
  public static final int FLAGS = sIncludes;

  public SettingMainBaseBinding(final BindingComponent bindingComponent,
      final View root, final ScrollView scrollView,
      final Button button, final AbstractItemLabelBinding app, final ItemBinding autopower,
      final ItemBinding globalStandby, final ItemBinding rowConfiguration,
      final AbstractItemBinding rowDefaultStandby, final LinearLayout layout,
      final ItemBinding gplVersion, final ItemBinding player,
      final SwitchBindingImpl divider) {
    // Parameters are stored by position, not by name: the one named autopower lands in link9,
    // globalStandby in link17, rowDefaultStandby in autoPowerOffTimeItem and divider in
    // wearDetectionItem, so callers must pass them in the declared order.
    super(bindingComponent, root, 8);
    this.scrollView = scrollView;
    this.button = button;
    this.appThemeItem = app;
    this.link9 = autopower;
    this.link17 = globalStandby;
    this.link14 = rowConfiguration;
    this.autoPowerOffTimeItem = rowDefaultStandby;
    this.itemList = layout;
    // itemList and settingItems are given the same LinearLayout, so both fields reach one view.
    this.settingItems = layout;
    this.link11 = gplVersion;
    this.link10 = player;
    this.wearDetectionItem = divider;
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
