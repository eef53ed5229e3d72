package app.di2;

/**
 * Component that owns the singleton providers; each provider is created for
 * its binding index in the constructor.
 */
public final class AppComponent implements ComponentScope, O5.a_2, R5.d_2, T5.a_2 {
  public final AppComponent self = this;

  public final L0.l_2 context;
  public final V5.a_2 deviceScanner;
  public final V5.a_2 deviceConnector;
  public final V5.a_2 deviceSession;
  public final V5.a_2 deviceApi;
  public final V5.a_2 deviceService;
  public final V5.a_2 preferenceStore;
  public final V5.a_2 settingsStore;
  public final V5.a_2 firmwareUpdater;
  public final V5.a_2 firmwareRepository;
  public final V5.a_2 voicePromptStore;
  public final V5.a_2 touchSettings;
  public final V5.a_2 presetRepository;
  public final V5.a_2 appStore;
  public final V5.a_2 commandHandler;
  public final V5.a_2 connectionHelper;
  public final V5.a_2 deviceSettings;
  public final V5.a_2 upgradeState;
  public final V5.a_2 downloadManager;
  public final V5.a_2 eqStore;
  public final V5.a_2 connectionManager;

  /**
   * No provider's get() may run before this constructor returns. ComponentProvider reads these
   * final fields, and any field not yet assigned is still null.
   */
  public AppComponent(L0.l_2 context) {
    this.context = context;
    this.deviceScanner = util.Strings.createProvider(this, 0);
    this.deviceConnector = util.Strings.createProvider(this, 1);
    this.deviceSession = util.Strings.createProvider(this, 2);
    this.deviceApi = util.Strings.createProvider(this, 3);
    this.deviceService = util.Strings.createProvider(this, 4);
    this.preferenceStore = util.Strings.createProvider(this, 5);
    this.settingsStore = util.Strings.createProvider(this, 6);
    this.firmwareUpdater = util.Strings.createProvider(this, 7);
    this.firmwareRepository = util.Strings.createProvider(this, 8);
    this.voicePromptStore = util.Strings.createProvider(this, 9);
    this.touchSettings = util.Strings.createProvider(this, 10);
    this.presetRepository = util.Strings.createProvider(this, 11);
    // The number passed in, not the order of these lines, picks the binding. appStore takes 13 and
    // commandHandler takes 12. These numbers must stay in step with the casts in
    // ComponentProvider, which treats appStore.get() as a ConnectionStateMonitor, the type case 13
    // builds.
    this.appStore = util.Strings.createProvider(this, 13);
    this.commandHandler = util.Strings.createProvider(this, 12);
    this.connectionHelper = util.Strings.createProvider(this, 14);
    // deviceSettings takes 16 and upgradeState takes 15. ComponentProvider casts them to
    // DeviceServiceSolver and FirmwareUpdater.
    this.deviceSettings = util.Strings.createProvider(this, 16);
    this.upgradeState = util.Strings.createProvider(this, 15);
    this.downloadManager = util.Strings.createProvider(this, 17);
    this.eqStore = util.Strings.createProvider(this, 18);
    this.connectionManager = util.Strings.createProvider(this, 19);
  }
}
