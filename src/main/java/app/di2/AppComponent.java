/*
 * Holds the application's object graph. The constructor fills twenty provider fields from
 * util.Strings.createProvider, each with an index, and then points a second set of fields at the
 * same provider objects. ComponentProvider reads these fields inside its get() to fetch
 * dependencies, so they are the state the two classes share. retainedComponentBuilder gives
 * RetainedComponentImpl a reference to viewModelComponentBuilder and the view model keys. Each
 * view model component built from it is a ProviderHolder whose 37 providers build view models
 * through ComponentProvider, and both the keys and that holder's map come from
 * ProviderHolder.NAMES.
 */
package app.di2;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import androidx.lifecycle.SavedStateHandle;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

/**
 * Component that owns the singleton providers; each provider is created for
 * its binding index in the constructor.
 */
public final class AppComponent implements ComponentScope, O5.a_2, R5.d_2, T5.a_2 {
  /**
   * Points back at this instance; being final, it never refers to any other component.
   */
  public final AppComponent self = this;

  /**
   * The only constructor input; ComponentProvider passes it through S5.a_2.a as the first argument
   * of every view model it builds.
   */
  public final ApplicationContextModule context;
  /**
   * ComponentProvider casts each field's get() to the type built by the kind-0 case with the same
   * index as this field's createProvider number; for example deviceApi (3) is cast to StateHolder,
   * which case 3 builds.
   */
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

  /** The same providers under the names HpConApp reads them by. */
  public final V5.a_2 repositoryManagerProvider;
  public final V5.a_2 featuresRepositoryProvider;
  public final V5.a_2 deviceRepositoryProvider;
  public final V5.a_2 deviceInfoRepositoryProvider;
  public final V5.a_2 upgradeRepositoryProvider;
  public final V5.a_2 systemRepositoryProvider;
  public final V5.a_2 musicProcessingRepositoryProvider;
  public final V5.a_2 earbudFitRepositoryProvider;
  public final V5.a_2 handsetServiceRepositoryProvider;
  public final V5.a_2 voiceProcessingRepositoryProvider;
  public final V5.a_2 gestureConfigurationRepositoryProvider;
  public final V5.a_2 batteryRepositoryProvider;
  public final V5.a_2 targetDeviceServiceProvider;
  public final V5.a_2 commHistoryRepositoryProvider;
  public final V5.a_2 hpepPropertyRepositoryProvider;
  public final V5.a_2 hpepPropertyServiceProvider;
  public final V5.a_2 firmwareInformationServiceProvider;
  public final V5.a_2 firmwareUpgradeServiceProvider;
  public final V5.a_2 equalizerServiceProvider;
  public final V5.a_2 analyticsEventServiceProvider;

  public AppComponent(ApplicationContextModule context) {
    this.context = context;
    // The second argument matches a case of ComponentProvider.provideRepository; case 0 builds
    // DiscoveryRepository, the type ScanDeviceViewModel's case casts deviceScanner.get() to.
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
    // The numbers follow the type, not the line order: ComponentProvider casts appStore.get() to
    // ConnectionStateMonitor, which case 13 builds, while case 12 builds ConnectionWatcher.
    this.appStore = util.Strings.createProvider(this, 13);
    this.commandHandler = util.Strings.createProvider(this, 12);
    this.connectionHelper = util.Strings.createProvider(this, 14);
    // Likewise deviceSettings takes 16 and upgradeState 15, because readers cast them to
    // DeviceServiceSolver (case 16) and FirmwareUpdater (case 15).
    this.deviceSettings = util.Strings.createProvider(this, 16);
    this.upgradeState = util.Strings.createProvider(this, 15);
    this.downloadManager = util.Strings.createProvider(this, 17);
    this.eqStore = util.Strings.createProvider(this, 18);
    this.connectionManager = util.Strings.createProvider(this, 19);
    // The aliases copy references and create no providers, so each alias and its source share one
    // provider object; they must follow the assignments they copy, since Java rejects reading a
    // blank final field before it is assigned.
    this.repositoryManagerProvider = this.deviceScanner;
    this.featuresRepositoryProvider = this.deviceConnector;
    this.deviceRepositoryProvider = this.deviceSession;
    this.deviceInfoRepositoryProvider = this.deviceApi;
    this.upgradeRepositoryProvider = this.deviceService;
    this.systemRepositoryProvider = this.preferenceStore;
    this.musicProcessingRepositoryProvider = this.settingsStore;
    this.earbudFitRepositoryProvider = this.firmwareUpdater;
    this.handsetServiceRepositoryProvider = this.firmwareRepository;
    this.voiceProcessingRepositoryProvider = this.voicePromptStore;
    this.gestureConfigurationRepositoryProvider = this.touchSettings;
    this.batteryRepositoryProvider = this.presetRepository;
    this.targetDeviceServiceProvider = this.appStore;
    this.commHistoryRepositoryProvider = this.commandHandler;
    this.hpepPropertyRepositoryProvider = this.connectionHelper;
    this.hpepPropertyServiceProvider = this.deviceSettings;
    this.firmwareInformationServiceProvider = this.upgradeState;
    this.firmwareUpgradeServiceProvider = this.downloadManager;
    this.equalizerServiceProvider = this.eqStore;
    this.analyticsEventServiceProvider = this.connectionManager;
  }

  /** The class names of the view models that Hilt builds (the keys of the view model map). */
  public static final Set<String> VIEW_MODEL_KEYS = new W1.f_2<>(Arrays.asList(ProviderHolder.NAMES));

  /** No fragment opts out of Hilt's getContext() fix. */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  /** Builds the component that an activity keeps across configuration changes. */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each build() of the returned builder creates a new RetainedComponentImpl, handing it
    // viewModelComponentBuilder as a method reference rather than an already built view model
    // component.
    return () -> new RetainedComponentImpl(this::viewModelComponentBuilder, VIEW_MODEL_KEYS);
  }

  /** Builds the component of one view model: the providers of every view model of the app. */
  public ViewModelComponentBuilder viewModelComponentBuilder() {
    // The anonymous builder keeps no state: savedStateHandle and viewModelLifecycle discard their
    // arguments, so no view model built here receives a SavedStateHandle or lifecycle, and build()
    // makes a fresh holder each call.
    return new app.profile.d0_2() {
      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
      }

      @Override
      public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
      }

      @Override
      public dagger.hilt.android.components.ViewModelComponent build() {
        // AppComponent.this names the enclosing component; a bare this here would be the anonymous
        // builder.
        return viewModelComponent(AppComponent.this);
      }
    };
  }

  /** The view model component: its provider{i+1} is ComponentProvider case i of kind 1. */
  private static ProviderHolder viewModelComponent(AppComponent component) {
    // A new holder and 37 new ComponentProvider objects per call; they are not shared between view
    // model components, though all read this component's provider fields.
    ProviderHolder holder = new ProviderHolder();
    // Kind 1 routes ComponentProvider.get to its view model switch; index i must equal the
    // position of the view model's name in ProviderHolder.NAMES, e.g. provider8 gets 7,
    // DashboardViewModel, the eighth name.
    holder.provider1 = new ComponentProvider(component, 0, 1);
    holder.provider2 = new ComponentProvider(component, 1, 1);
    holder.provider3 = new ComponentProvider(component, 2, 1);
    holder.provider4 = new ComponentProvider(component, 3, 1);
    holder.provider5 = new ComponentProvider(component, 4, 1);
    holder.provider6 = new ComponentProvider(component, 5, 1);
    holder.provider7 = new ComponentProvider(component, 6, 1);
    holder.provider8 = new ComponentProvider(component, 7, 1);
    holder.provider9 = new ComponentProvider(component, 8, 1);
    holder.provider10 = new ComponentProvider(component, 9, 1);
    holder.provider11 = new ComponentProvider(component, 10, 1);
    holder.provider12 = new ComponentProvider(component, 11, 1);
    holder.provider13 = new ComponentProvider(component, 12, 1);
    holder.provider14 = new ComponentProvider(component, 13, 1);
    holder.provider15 = new ComponentProvider(component, 14, 1);
    holder.provider16 = new ComponentProvider(component, 15, 1);
    holder.provider17 = new ComponentProvider(component, 16, 1);
    holder.provider18 = new ComponentProvider(component, 17, 1);
    holder.provider19 = new ComponentProvider(component, 18, 1);
    holder.provider20 = new ComponentProvider(component, 19, 1);
    holder.provider21 = new ComponentProvider(component, 20, 1);
    holder.provider22 = new ComponentProvider(component, 21, 1);
    holder.provider23 = new ComponentProvider(component, 22, 1);
    holder.provider24 = new ComponentProvider(component, 23, 1);
    holder.provider25 = new ComponentProvider(component, 24, 1);
    holder.provider26 = new ComponentProvider(component, 25, 1);
    holder.provider27 = new ComponentProvider(component, 26, 1);
    holder.provider28 = new ComponentProvider(component, 27, 1);
    holder.provider29 = new ComponentProvider(component, 28, 1);
    holder.provider30 = new ComponentProvider(component, 29, 1);
    holder.provider31 = new ComponentProvider(component, 30, 1);
    holder.provider32 = new ComponentProvider(component, 31, 1);
    holder.provider33 = new ComponentProvider(component, 32, 1);
    holder.provider34 = new ComponentProvider(component, 33, 1);
    holder.provider35 = new ComponentProvider(component, 34, 1);
    holder.provider36 = new ComponentProvider(component, 35, 1);
    holder.provider37 = new ComponentProvider(component, 36, 1);
    return holder;
  }
}
