/*
 * Serves as a view model component: its 37 provider fields, set by
 * AppComponent.viewModelComponent, are paired by position with NAMES and turned into a
 * name-to-provider map on request. The fields start null and nothing here fills them, so a map
 * built before they are set holds entries that throw NullPointerException when invoked. NAMES also
 * feeds AppComponent.VIEW_MODEL_KEYS, so the key set and the map keys come from one list.
 */
package app.di2;

/**
 * Holds the component's providers.
 */
public final class ProviderHolder implements Q5.e_2, T5.a_2 {
  /**
   * provider{n} must be the ComponentProvider for view model case n-1; the pairing rests on
   * viewModelComponent and is not checked here.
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
   * Class names of the view models, in provider order: provider{i+1} builds NAMES[i] (the view model
   * case i of ComponentProvider).
   */
  public static final String[] NAMES = {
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
      "com.dalratix.hs.hpctrl.ui.connect.failed.WiredDeviceAttentionViewModel",
  };

  /** The view model providers by class name, as Hilt's HiltViewModelFactory looks them up. */
  @Override
  public java.util.Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
    // Copies the fields into an array so that position i lines up with NAMES[i]; its length (37)
    // must equal NAMES.length, since a longer array would index past NAMES and throw
    // ArrayIndexOutOfBoundsException, while extra names would get no entry.
    ComponentProvider[] providers = {
        provider1,
        provider2,
        provider3,
        provider4,
        provider5,
        provider6,
        provider7,
        provider8,
        provider9,
        provider10,
        provider11,
        provider12,
        provider13,
        provider14,
        provider15,
        provider16,
        provider17,
        provider18,
        provider19,
        provider20,
        provider21,
        provider22,
        provider23,
        provider24,
        provider25,
        provider26,
        provider27,
        provider28,
        provider29,
        provider30,
        provider31,
        provider32,
        provider33,
        provider34,
        provider35,
        provider36,
        provider37,
    };
    // A new HashMap on each call, so changing one result leaves later calls unaffected; NAMES
    // holds no duplicates, so no put overwrites another.
    java.util.Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> map = new java.util.HashMap<>();
    for (int index = 0; index < providers.length; index++) {
      // A per-iteration local gives the lambda an effectively final variable to capture; the loop
      // index changes on each pass and could not be captured.
      ComponentProvider provider = providers[index];
      // The entry defers to provider.get(), so a view model is built only when the entry is
      // invoked, and anew on each invocation; invoking the entry for the SettingMainViewModel name
      // runs ComponentProvider case 24.
      map.put(NAMES[index], () -> (androidx.lifecycle.ViewModel) provider.get());
    }
    return map;
  }
}
