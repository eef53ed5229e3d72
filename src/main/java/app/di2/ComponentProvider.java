/*
 * Builds the object for one (kind, index) pair on each get() call, keeping no result of its own.
 * Kind 0 selects provideRepository, whose twenty cases build the types that other cases cast
 * AppComponent's provider fields to. Any other kind selects provideLifecycleController, whose 37
 * cases build view models. Both switches pull their dependencies by calling get() on
 * AppComponent's provider fields and casting the result. An index outside a switch's cases throws
 * AssertionError carrying that index.
 */
package app.di2;

import analytics.DeviceServiceSolver;
import app.battery.ComponentHolder;
import cache.CacheHolder;
import com.dalratix.hs.hpctrl.ui.MainActivityViewModel;
import com.dalratix.hs.hpctrl.ui.agreement.UserAgreementViewModel;
import com.dalratix.hs.hpctrl.ui.connect.connect.ConnectDeviceViewModel;
import com.dalratix.hs.hpctrl.ui.connect.failed.ConnectFailedViewModel;
import com.dalratix.hs.hpctrl.ui.connect.failed.DeviceUnsupportedViewModel;
import com.dalratix.hs.hpctrl.ui.connect.failed.WiredDeviceAttentionViewModel;
import com.dalratix.hs.hpctrl.ui.connect.guide.ConnectGuideViewModel;
import com.dalratix.hs.hpctrl.ui.connect.lost.ConnectLostViewModel;
import com.dalratix.hs.hpctrl.ui.connect.scan.ScanDeviceViewModel;
import com.dalratix.hs.hpctrl.ui.connect.select.SelectDeviceOptionViewModel;
import com.dalratix.hs.hpctrl.ui.connect.select.SelectDeviceViewModel;
import com.dalratix.hs.hpctrl.ui.dashboard.DashboardViewModel;
import com.dalratix.hs.hpctrl.ui.eq.EqEditViewModel;
import com.dalratix.hs.hpctrl.ui.eq.userpreset.EqUserPresetNameSelectViewModel;
import com.dalratix.hs.hpctrl.ui.eq.userpreset.EqUserPresetTypeSelectViewModel;
import com.dalratix.hs.hpctrl.ui.firmware.FirmwareAvailableAlertViewModel;
import com.dalratix.hs.hpctrl.ui.firmware.FirmwareNoUpdateAlertViewModel;
import com.dalratix.hs.hpctrl.ui.firmware.FirmwareUpToDateAlertViewModel;
import com.dalratix.hs.hpctrl.ui.settings.SettingMainViewModel;
import com.dalratix.hs.hpctrl.ui.settings.apptheme.AppThemeSelectViewModel;
import com.dalratix.hs.hpctrl.ui.settings.autopowerofftime.AutoPowerOffTimeSelectViewModel;
import com.dalratix.hs.hpctrl.ui.settings.connectivity.ConnectivityAttentionViewModel;
import com.dalratix.hs.hpctrl.ui.settings.connectivity.SettingConnectivityViewModel;
import com.dalratix.hs.hpctrl.ui.settings.googleanalytics.SettingGoogleAnalyticsViewModel;
import com.dalratix.hs.hpctrl.ui.settings.information.InformationViewModel;
import com.dalratix.hs.hpctrl.ui.settings.opensourcelicense.SettingOpenSourceLicenseViewModel;
import com.dalratix.hs.hpctrl.ui.settings.privacypolicy.SettingPrivacyPolicyViewModel;
import com.dalratix.hs.hpctrl.ui.settings.touchfunction.SettingTouchFunctionViewModel;
import com.dalratix.hs.hpctrl.ui.settings.voiceprompt.SettingVoicePrompt2wayViewModel;
import com.dalratix.hs.hpctrl.ui.settings.voiceprompt.SettingVoicePromptViewModel;
import com.dalratix.hs.hpctrl.ui.splash.SplashFragmentViewModel;
import com.dalratix.hs.hpctrl.ui.upgrade.downloading.FirmwareDownloadingViewModel;
import com.dalratix.hs.hpctrl.ui.upgrade.lowbattery.UpgradeLowBatteryViewModel;
import com.dalratix.hs.hpctrl.ui.upgrade.processing.UpgradeProcessingViewModel;
import com.dalratix.hs.hpctrl.ui.upgrade.releasenote.FirmwareReleaseNoteViewModel;
import com.dalratix.hs.hpctrl.ui.upgrade.result.UpgradeFailedViewModel;
import com.dalratix.hs.hpctrl.ui.upgrade.result.UpgradeSucceededViewModel;
import app.earbud.AppComponents;
import config.ConfigHolder;
import app.connection.state.ConnectionStateMonitor;
import app.device.control.DeviceController;
import app.bluetooth.DeviceManager;
import app.scan.DiscoveryRepository;
import events.EventHolder;
import repository.FeaturesRepository;
import app.service.ServiceHolder;
import app.analytics2.AnalyticsLogger;
import app.music.features.FeaturesViewModel;
import app.observer.FirmwareUpdater;
import app.music.queue.MusicQueueState;
import repository.ServiceContext;
import app.earbud.state.StateHolder;
import app.upgrade.UpgradeViewModel;
import watcher.ConnectionWatcher;

/**
 * Creates the binding selected by {@code kind} and {@code index}: kind 0 builds
 * component-scoped objects, any other kind builds view models.
 */
public final class ComponentProvider implements V5.a_2 {
  /**
   * 0 selects the repository switch; every other value, including negatives, selects the view
   * model switch.
   */
  public final int kind;
  public final AppComponent component;
  /**
   * Case number within the switch chosen by kind: 0 to 19 for kind 0, 0 to 36 otherwise.
   */
  public final int index;

  /**
   * Arguments come as (component, index, kind), unlike the field order: new ComponentProvider(c,
   * 7, 1) is view model case 7, DashboardViewModel.
   */
  public ComponentProvider(AppComponent component, int index, int kind) {
    this.kind = kind;
    this.component = component;
    this.index = index;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return provideRepository(index);
      default:
        return provideLifecycleController();
    }
  }

  /**
   * Each call constructs a new object. Cases 0 to 3 and 5 to 11 take no arguments; the rest fetch
   * dependencies through the component, e.g. case 19 (AnalyticsLogger) reads appStore,
   * deviceSettings and eqStore, and the ConnectionStateMonitor of case 13 in turn needs
   * deviceSession and deviceService.
   */
  private Object provideRepository(int index) {
    // The parameter shadows the index field; get() passes the field, so both hold the same value.
    switch(index) {
      case 0:
        return new DiscoveryRepository();
      case 1:
        return new FeaturesRepository();
      case 2:
        return new DeviceManager();
      case 3:
        return new StateHolder();
      case 4:
        // Dependencies are cast, not checked: deviceApi.get() must yield the StateHolder that case
        // 3 builds, or the cast throws ClassCastException.
        return new ServiceContext((StateHolder) this.component.deviceApi.get());
      case 5:
        return new ConfigHolder();
      case 6:
        return new MusicQueueState();
      case 7:
        return new AppComponents();
      case 8:
        return new ServiceHolder();
      case 9:
        return new EventHolder();
      case 10:
        return new CacheHolder();
      case 11:
        return new ComponentHolder();
      case 12:
        // Cases 12, 14, 15, 16 and 19 all read appStore, so each depends on the
        // ConnectionStateMonitor type that case 13 builds.
        return new ConnectionWatcher((ConnectionStateMonitor) this.component.appStore.get());
      case 13:
        return new ConnectionStateMonitor((DeviceManager) this.component.deviceSession.get(), (ServiceContext) this.component.deviceService.get());
      case 14:
        return new DeviceController((ConnectionStateMonitor) this.component.appStore.get());
      case 15:
        // Case 15 reads deviceSettings as the DeviceServiceSolver of case 16, which itself reads
        // connectionHelper as the DeviceController of case 14; cases reach one another only
        // through the component's fields, never by calling provideRepository directly.
        return new FirmwareUpdater((ConnectionStateMonitor) this.component.appStore.get(), (DeviceServiceSolver) this.component.deviceSettings.get());
      case 16:
        return new DeviceServiceSolver((ConnectionStateMonitor) this.component.appStore.get(), (DeviceController) this.component.connectionHelper.get());
      case 17:
        return new UpgradeViewModel((ServiceContext) this.component.deviceService.get());
      case 18:
        return new FeaturesViewModel((FeaturesRepository) this.component.deviceConnector.get(), (MusicQueueState) this.component.settingsStore.get());
      case 19:
        return new AnalyticsLogger((ConnectionStateMonitor) this.component.appStore.get(), (DeviceServiceSolver) this.component.deviceSettings.get(), (FeaturesViewModel) this.component.eqStore.get());
      default:
        // Reached for an index above 19 or below 0; AssertionError is an Error, so handlers that
        // catch Exception do not catch it.
        throw new AssertionError(index);
    }
  }

  /**
   * Ignores kind and switches on the index field alone, so every non-zero kind with the same index
   * yields the same view model. Each case passes S5.a_2.a(component.context) first and takes the
   * rest from provider fields; case 7 (DashboardViewModel) reads six: appStore, deviceSettings,
   * upgradeState, eqStore, presetRepository and connectionManager.
   */
  private Object provideLifecycleController() {
    // Case numbers follow ProviderHolder.NAMES, which lists the view models sorted by simple class
    // name; a new view model must take the same position in both, shifting every later case.
    switch(index) {
      case 0:
        // Cases 0, 3, 6, 8, 10, 14, 16, 18, 20, 30, 31, 34 and 36 pass only the context argument
        // and read no provider field.
        return new AppThemeSelectViewModel(S5.a_2.a(component.context));
      case 1:
        return new AutoPowerOffTimeSelectViewModel(S5.a_2.a(component.context), (DeviceServiceSolver) component.deviceSettings.get());
      case 2:
        return new ConnectDeviceViewModel(S5.a_2.a(component.context), (DeviceManager) component.deviceSession.get(), (ConnectionStateMonitor) component.appStore.get(), (DeviceServiceSolver) component.deviceSettings.get(), (AnalyticsLogger) component.connectionManager.get());
      case 3:
        return new ConnectFailedViewModel(S5.a_2.a(component.context));
      case 4:
        return new ConnectGuideViewModel(S5.a_2.a(component.context), (ConnectionStateMonitor) component.appStore.get(), (AnalyticsLogger) component.connectionManager.get());
      case 5:
        return new ConnectLostViewModel(S5.a_2.a(component.context), (ConnectionStateMonitor) component.appStore.get(), (AnalyticsLogger) component.connectionManager.get());
      case 6:
        return new ConnectivityAttentionViewModel(S5.a_2.a(component.context));
      case 7:
        return new DashboardViewModel(S5.a_2.a(component.context), (ConnectionStateMonitor) component.appStore.get(), (DeviceServiceSolver) component.deviceSettings.get(), (FirmwareUpdater) component.upgradeState.get(), (FeaturesViewModel) component.eqStore.get(), (ComponentHolder) component.presetRepository.get(), (AnalyticsLogger) component.connectionManager.get());
      case 8:
        return new DeviceUnsupportedViewModel(S5.a_2.a(component.context));
      case 9:
        return new EqEditViewModel(S5.a_2.a(component.context), (ConnectionStateMonitor) component.appStore.get(), (DeviceServiceSolver) component.deviceSettings.get(), (FeaturesViewModel) component.eqStore.get(), (AnalyticsLogger) component.connectionManager.get());
      case 10:
        return new EqUserPresetNameSelectViewModel(S5.a_2.a(component.context));
      case 11:
        return new EqUserPresetTypeSelectViewModel(S5.a_2.a(component.context), (FeaturesViewModel) component.eqStore.get());
      case 12:
        return new FirmwareAvailableAlertViewModel(S5.a_2.a(component.context), (AnalyticsLogger) component.connectionManager.get());
      case 13:
        return new FirmwareDownloadingViewModel(S5.a_2.a(component.context), (ConnectionStateMonitor) component.appStore.get(), (FirmwareUpdater) component.upgradeState.get(), (AnalyticsLogger) component.connectionManager.get());
      case 14:
        return new FirmwareNoUpdateAlertViewModel(S5.a_2.a(component.context));
      case 15:
        return new FirmwareReleaseNoteViewModel(S5.a_2.a(component.context), (ConnectionStateMonitor) component.appStore.get(), (DeviceServiceSolver) component.deviceSettings.get(), (FirmwareUpdater) component.upgradeState.get(), (ComponentHolder) component.presetRepository.get(), (AnalyticsLogger) component.connectionManager.get());
      case 16:
        return new FirmwareUpToDateAlertViewModel(S5.a_2.a(component.context));
      case 17:
        return new InformationViewModel(S5.a_2.a(component.context), (ConnectionStateMonitor) component.appStore.get(), (DeviceServiceSolver) component.deviceSettings.get());
      case 18:
        return new MainActivityViewModel(S5.a_2.a(component.context));
      case 19:
        return new ScanDeviceViewModel(S5.a_2.a(component.context), (DiscoveryRepository) component.deviceScanner.get(), (AnalyticsLogger) component.connectionManager.get());
      case 20:
        return new SelectDeviceOptionViewModel(S5.a_2.a(component.context));
      case 21:
        return new SelectDeviceViewModel(S5.a_2.a(component.context), (AnalyticsLogger) component.connectionManager.get());
      case 22:
        return new SettingConnectivityViewModel(S5.a_2.a(component.context), (ConnectionStateMonitor) component.appStore.get(), (DeviceServiceSolver) component.deviceSettings.get());
      case 23:
        return new SettingGoogleAnalyticsViewModel(S5.a_2.a(component.context), (ConnectionStateMonitor) component.appStore.get(), (AnalyticsLogger) component.connectionManager.get());
      case 24:
        return new SettingMainViewModel(S5.a_2.a(component.context), (ConnectionStateMonitor) component.appStore.get(), (DeviceServiceSolver) component.deviceSettings.get(), (FirmwareUpdater) component.upgradeState.get(), (AnalyticsLogger) component.connectionManager.get());
      case 25:
        return new SettingOpenSourceLicenseViewModel(S5.a_2.a(component.context), (ConnectionStateMonitor) component.appStore.get());
      case 26:
        return new SettingPrivacyPolicyViewModel(S5.a_2.a(component.context), (ConnectionStateMonitor) component.appStore.get());
      case 27:
        return new SettingTouchFunctionViewModel(S5.a_2.a(component.context), (ConnectionStateMonitor) component.appStore.get(), (DeviceServiceSolver) component.deviceSettings.get());
      case 28:
        return new SettingVoicePrompt2wayViewModel(S5.a_2.a(component.context), (ConnectionStateMonitor) component.appStore.get(), (DeviceServiceSolver) component.deviceSettings.get());
      case 29:
        return new SettingVoicePromptViewModel(S5.a_2.a(component.context), (ConnectionStateMonitor) component.appStore.get(), (DeviceServiceSolver) component.deviceSettings.get());
      case 30:
        return new SplashFragmentViewModel(S5.a_2.a(component.context));
      case 31:
        return new UpgradeFailedViewModel(S5.a_2.a(component.context));
      case 32:
        return new UpgradeLowBatteryViewModel(S5.a_2.a(component.context), (ConnectionStateMonitor) component.appStore.get(), (FirmwareUpdater) component.upgradeState.get());
      case 33:
        // Reads downloadManager, cast to the UpgradeViewModel that repository case 17 builds; no
        // other view model case reads that field.
        return new UpgradeProcessingViewModel(S5.a_2.a(component.context), (ConnectionStateMonitor) component.appStore.get(), (DeviceServiceSolver) component.deviceSettings.get(), (FirmwareUpdater) component.upgradeState.get(), (UpgradeViewModel) component.downloadManager.get(), (AnalyticsLogger) component.connectionManager.get());
      case 34:
        return new UpgradeSucceededViewModel(S5.a_2.a(component.context));
      case 35:
        return new UserAgreementViewModel(S5.a_2.a(component.context), (AnalyticsLogger) component.connectionManager.get());
      case 36:
        return new WiredDeviceAttentionViewModel(S5.a_2.a(component.context));
      default:
        // Reached for an index outside 0 to 36, such as a provider made with index 37.
        throw new AssertionError(index);
    }
  }
}
