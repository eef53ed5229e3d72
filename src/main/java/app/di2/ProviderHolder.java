package app.di2;

import androidx.lifecycle.ViewModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the component's providers.
 */
public final class ProviderHolder implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
  /**
   * There are 37 fields, the same count as the view-model cases 0 to 36 in ComponentProvider.
   * Nothing in this class assigns them. Each stays null until written from outside, and since they
   * are public and not final, they can be replaced at any time.
   */
  public ComponentProvider provider1;
  public ComponentProvider provider2;
  public ComponentProvider provider3;
  public ComponentProvider provider4;
  public ComponentProvider provider5;
  public ComponentProvider provider6;
  public ComponentProvider provider7;
  public ComponentProvider provider8;
  public ComponentProvider provider9;
  public ComponentProvider provider10;
  public ComponentProvider provider11;
  public ComponentProvider provider12;
  public ComponentProvider provider13;
  public ComponentProvider provider14;
  public ComponentProvider provider15;
  public ComponentProvider provider16;
  public ComponentProvider provider17;
  public ComponentProvider provider18;
  public ComponentProvider provider19;
  public ComponentProvider provider20;
  public ComponentProvider provider21;
  public ComponentProvider provider22;
  public ComponentProvider provider23;
  public ComponentProvider provider24;
  public ComponentProvider provider25;
  public ComponentProvider provider26;
  public ComponentProvider provider27;
  public ComponentProvider provider28;
  public ComponentProvider provider29;
  public ComponentProvider provider30;
  public ComponentProvider provider31;
  public ComponentProvider provider32;
  public ComponentProvider provider33;
  public ComponentProvider provider34;
  public ComponentProvider provider35;
  public ComponentProvider provider36;
  public ComponentProvider provider37;

  /**
   * The class names (Class.getName) of the view models the providers build, provider1 first; the
   * view model factory looks the requested class up by this name.
   */
  public static final List<String> VIEW_MODEL_NAMES = Arrays.asList(
      "com.dalratix.hs.hpctrl.ui.settings.apptheme.AppThemeSelectViewModel",
      "com.dalratix.hs.hpctrl.ui.settings.autopowerofftime.AutoPowerOffTimeSelectViewModel",
      "com.dalratix.hs.hpctrl.ui.connect.connect.ConnectDeviceViewModel",
      "com.dalratix.hs.hpctrl.ui.connect.failed.ConnectFailedViewModel",
      "com.dalratix.hs.hpctrl.ui.connect.guide.ConnectGuideViewModel",
      "com.dalratix.hs.hpctrl.ui.connect.lost.ConnectLostViewModel",
      "com.dalratix.hs.hpctrl.ui.settings.connectivity.ConnectivityAttentionViewModel",
      "com.dalratix.hs.hpctrl.ui.dashboard.DashboardViewModel",
      "com.dalratix.hs.hpctrl.ui.connect.failed.DeviceUnsupportedViewModel",
      "com.dalratix.hs.hpctrl.ui.eq.EqEditViewModel",
      "com.dalratix.hs.hpctrl.ui.eq.userpreset.EqUserPresetNameSelectViewModel",
      "com.dalratix.hs.hpctrl.ui.eq.userpreset.EqUserPresetTypeSelectViewModel",
      "com.dalratix.hs.hpctrl.ui.firmware.FirmwareAvailableAlertViewModel",
      "com.dalratix.hs.hpctrl.ui.upgrade.downloading.FirmwareDownloadingViewModel",
      "com.dalratix.hs.hpctrl.ui.firmware.FirmwareNoUpdateAlertViewModel",
      "com.dalratix.hs.hpctrl.ui.upgrade.releasenote.FirmwareReleaseNoteViewModel",
      "com.dalratix.hs.hpctrl.ui.firmware.FirmwareUpToDateAlertViewModel",
      "com.dalratix.hs.hpctrl.ui.settings.information.InformationViewModel",
      "com.dalratix.hs.hpctrl.ui.MainActivityViewModel",
      "com.dalratix.hs.hpctrl.ui.connect.scan.ScanDeviceViewModel",
      "com.dalratix.hs.hpctrl.ui.connect.select.SelectDeviceOptionViewModel",
      "com.dalratix.hs.hpctrl.ui.connect.select.SelectDeviceViewModel",
      "com.dalratix.hs.hpctrl.ui.settings.connectivity.SettingConnectivityViewModel",
      "com.dalratix.hs.hpctrl.ui.settings.googleanalytics.SettingGoogleAnalyticsViewModel",
      "com.dalratix.hs.hpctrl.ui.settings.SettingMainViewModel",
      "com.dalratix.hs.hpctrl.ui.settings.opensourcelicense.SettingOpenSourceLicenseViewModel",
      "com.dalratix.hs.hpctrl.ui.settings.privacypolicy.SettingPrivacyPolicyViewModel",
      "com.dalratix.hs.hpctrl.ui.settings.touchfunction.SettingTouchFunctionViewModel",
      "com.dalratix.hs.hpctrl.ui.settings.voiceprompt.SettingVoicePrompt2wayViewModel",
      "com.dalratix.hs.hpctrl.ui.settings.voiceprompt.SettingVoicePromptViewModel",
      "com.dalratix.hs.hpctrl.ui.splash.SplashFragmentViewModel",
      "com.dalratix.hs.hpctrl.ui.upgrade.result.UpgradeFailedViewModel",
      "com.dalratix.hs.hpctrl.ui.upgrade.lowbattery.UpgradeLowBatteryViewModel",
      "com.dalratix.hs.hpctrl.ui.upgrade.processing.UpgradeProcessingViewModel",
      "com.dalratix.hs.hpctrl.ui.upgrade.result.UpgradeSucceededViewModel",
      "com.dalratix.hs.hpctrl.ui.agreement.UserAgreementViewModel",
      "com.dalratix.hs.hpctrl.ui.connect.failed.WiredDeviceAttentionViewModel");

  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    Map map = new HashMap(2 * 37);
    map.put(VIEW_MODEL_NAMES.get(0), provider1);
    map.put(VIEW_MODEL_NAMES.get(1), provider2);
    map.put(VIEW_MODEL_NAMES.get(2), provider3);
    map.put(VIEW_MODEL_NAMES.get(3), provider4);
    map.put(VIEW_MODEL_NAMES.get(4), provider5);
    map.put(VIEW_MODEL_NAMES.get(5), provider6);
    map.put(VIEW_MODEL_NAMES.get(6), provider7);
    map.put(VIEW_MODEL_NAMES.get(7), provider8);
    map.put(VIEW_MODEL_NAMES.get(8), provider9);
    map.put(VIEW_MODEL_NAMES.get(9), provider10);
    map.put(VIEW_MODEL_NAMES.get(10), provider11);
    map.put(VIEW_MODEL_NAMES.get(11), provider12);
    map.put(VIEW_MODEL_NAMES.get(12), provider13);
    map.put(VIEW_MODEL_NAMES.get(13), provider14);
    map.put(VIEW_MODEL_NAMES.get(14), provider15);
    map.put(VIEW_MODEL_NAMES.get(15), provider16);
    map.put(VIEW_MODEL_NAMES.get(16), provider17);
    map.put(VIEW_MODEL_NAMES.get(17), provider18);
    map.put(VIEW_MODEL_NAMES.get(18), provider19);
    map.put(VIEW_MODEL_NAMES.get(19), provider20);
    map.put(VIEW_MODEL_NAMES.get(20), provider21);
    map.put(VIEW_MODEL_NAMES.get(21), provider22);
    map.put(VIEW_MODEL_NAMES.get(22), provider23);
    map.put(VIEW_MODEL_NAMES.get(23), provider24);
    map.put(VIEW_MODEL_NAMES.get(24), provider25);
    map.put(VIEW_MODEL_NAMES.get(25), provider26);
    map.put(VIEW_MODEL_NAMES.get(26), provider27);
    map.put(VIEW_MODEL_NAMES.get(27), provider28);
    map.put(VIEW_MODEL_NAMES.get(28), provider29);
    map.put(VIEW_MODEL_NAMES.get(29), provider30);
    map.put(VIEW_MODEL_NAMES.get(30), provider31);
    map.put(VIEW_MODEL_NAMES.get(31), provider32);
    map.put(VIEW_MODEL_NAMES.get(32), provider33);
    map.put(VIEW_MODEL_NAMES.get(33), provider34);
    map.put(VIEW_MODEL_NAMES.get(34), provider35);
    map.put(VIEW_MODEL_NAMES.get(35), provider36);
    map.put(VIEW_MODEL_NAMES.get(36), provider37);
    return map;
  }
}
