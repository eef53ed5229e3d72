package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratix.hs.hpctrl.ui.settings.SettingMainViewModel;

/**
 * Holds the settings screen views and nested row bindings. Each final field is stored exactly as
 * passed.
 */
public abstract class SettingMainBaseBinding extends ViewDataBinding {
  public static final int sIncludes;

  public SettingMainViewModel mViewModel;

  public final ScrollView scrollView;

  public final Button button;

  public final SettingRowBinding app;

  public final SettingItemBinding autopower;

  public final SettingItemBinding globalStandby;

  public final SettingItemBinding rowConfiguration;

  public final SettingSwitchBinding rowDefaultStandby;

  public final LinearLayout layout;

  public final SettingItemBinding gplVersion;

  public final SettingItemBinding player;

  public final SettingDividerBinding divider;

  static {
    sIncludes = 0;
  }

  public SettingMainBaseBinding(final DataBindingComponent bindingComponent,
      final View root, final ScrollView scrollView,
      final Button button, final SettingRowBinding app, final SettingItemBinding autopower,
      final SettingItemBinding globalStandby, final SettingItemBinding rowConfiguration,
      final SettingSwitchBinding rowDefaultStandby, final LinearLayout layout,
      final SettingItemBinding gplVersion, final SettingItemBinding player,
      final SettingDividerBinding divider) {
    // Passes 8, the same as the number of nested binding fields: app, autopower, globalStandby,
    // rowConfiguration, rowDefaultStandby, gplVersion, player and divider.
    super(bindingComponent, root, 8);
    this.scrollView = scrollView;
    this.button = button;
    this.app = app;
    this.autopower = autopower;
    this.globalStandby = globalStandby;
    this.rowConfiguration = rowConfiguration;
    this.rowDefaultStandby = rowDefaultStandby;
    this.layout = layout;
    this.gplVersion = gplVersion;
    this.player = player;
    this.divider = divider;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
