package app.di2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Provider;

/**
 * Component that owns the singleton providers; each provider is created for
 * its binding index in the constructor.
 */
public final class AppComponent implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
  public final AppComponent self = this;

  public final ApplicationContextModule context;
  public final Provider deviceScanner;
  public final Provider deviceConnector;
  public final Provider deviceSession;
  public final Provider deviceApi;
  public final Provider deviceService;
  public final Provider preferenceStore;
  public final Provider settingsStore;
  public final Provider firmwareUpdater;
  public final Provider firmwareRepository;
  public final Provider voicePromptStore;
  public final Provider touchSettings;
  public final Provider presetRepository;
  public final Provider appStore;
  public final Provider commandHandler;
  public final Provider connectionHelper;
  public final Provider deviceSettings;
  public final Provider upgradeState;
  public final Provider downloadManager;
  public final Provider eqStore;
  public final Provider connectionManager;

  /**
   * No provider's get() may run before this constructor returns. ComponentProvider reads these
   * final fields, and any field not yet assigned is still null.
   */
  public AppComponent(ApplicationContextModule context) {
    this.context = context;
    this.deviceScanner = DoubleCheck.provider(new ComponentProvider(this, 0, 0));
    this.deviceConnector = DoubleCheck.provider(new ComponentProvider(this, 1, 0));
    this.deviceSession = DoubleCheck.provider(new ComponentProvider(this, 2, 0));
    this.deviceApi = DoubleCheck.provider(new ComponentProvider(this, 3, 0));
    this.deviceService = DoubleCheck.provider(new ComponentProvider(this, 4, 0));
    this.preferenceStore = DoubleCheck.provider(new ComponentProvider(this, 5, 0));
    this.settingsStore = DoubleCheck.provider(new ComponentProvider(this, 6, 0));
    this.firmwareUpdater = DoubleCheck.provider(new ComponentProvider(this, 7, 0));
    this.firmwareRepository = DoubleCheck.provider(new ComponentProvider(this, 8, 0));
    this.voicePromptStore = DoubleCheck.provider(new ComponentProvider(this, 9, 0));
    this.touchSettings = DoubleCheck.provider(new ComponentProvider(this, 10, 0));
    this.presetRepository = DoubleCheck.provider(new ComponentProvider(this, 11, 0));
    // The number passed in, not the order of these lines, picks the binding. appStore takes 13 and
    // commandHandler takes 12. These numbers must stay in step with the casts in
    // ComponentProvider, which treats appStore.get() as a ConnectionStateMonitor, the type case 13
    // builds.
    this.appStore = DoubleCheck.provider(new ComponentProvider(this, 13, 0));
    this.commandHandler = DoubleCheck.provider(new ComponentProvider(this, 12, 0));
    this.connectionHelper = DoubleCheck.provider(new ComponentProvider(this, 14, 0));
    // deviceSettings takes 16 and upgradeState takes 15. ComponentProvider casts them to
    // DeviceServiceSolver and FirmwareUpdater.
    this.deviceSettings = DoubleCheck.provider(new ComponentProvider(this, 16, 0));
    this.upgradeState = DoubleCheck.provider(new ComponentProvider(this, 15, 0));
    this.downloadManager = DoubleCheck.provider(new ComponentProvider(this, 17, 0));
    this.eqStore = DoubleCheck.provider(new ComponentProvider(this, 18, 0));
    this.connectionManager = DoubleCheck.provider(new ComponentProvider(this, 19, 0));
  }

  /** The fragment Context fix stays on: no module contributes a value. */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return () -> new RetainedComponentImpl(this::viewModelComponentBuilder, new HashSet<>(ProviderHolder.VIEW_MODEL_NAMES));
  }

  /**
   * Builds the component of one view model: its 37 providers build the view models from this
   * component's bindings.
   */
  public ViewModelComponentBuilder viewModelComponentBuilder() {
    AppComponent appComponent = this;
    return new ViewModelComponentBuilder() {
      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
      }

      @Override
      public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
      }

      @Override
      public ViewModelComponent build() {
        ProviderHolder holder = new ProviderHolder();
        holder.provider1 = new ComponentProvider(appComponent, 0, 1);
        holder.provider2 = new ComponentProvider(appComponent, 1, 1);
        holder.provider3 = new ComponentProvider(appComponent, 2, 1);
        holder.provider4 = new ComponentProvider(appComponent, 3, 1);
        holder.provider5 = new ComponentProvider(appComponent, 4, 1);
        holder.provider6 = new ComponentProvider(appComponent, 5, 1);
        holder.provider7 = new ComponentProvider(appComponent, 6, 1);
        holder.provider8 = new ComponentProvider(appComponent, 7, 1);
        holder.provider9 = new ComponentProvider(appComponent, 8, 1);
        holder.provider10 = new ComponentProvider(appComponent, 9, 1);
        holder.provider11 = new ComponentProvider(appComponent, 10, 1);
        holder.provider12 = new ComponentProvider(appComponent, 11, 1);
        holder.provider13 = new ComponentProvider(appComponent, 12, 1);
        holder.provider14 = new ComponentProvider(appComponent, 13, 1);
        holder.provider15 = new ComponentProvider(appComponent, 14, 1);
        holder.provider16 = new ComponentProvider(appComponent, 15, 1);
        holder.provider17 = new ComponentProvider(appComponent, 16, 1);
        holder.provider18 = new ComponentProvider(appComponent, 17, 1);
        holder.provider19 = new ComponentProvider(appComponent, 18, 1);
        holder.provider20 = new ComponentProvider(appComponent, 19, 1);
        holder.provider21 = new ComponentProvider(appComponent, 20, 1);
        holder.provider22 = new ComponentProvider(appComponent, 21, 1);
        holder.provider23 = new ComponentProvider(appComponent, 22, 1);
        holder.provider24 = new ComponentProvider(appComponent, 23, 1);
        holder.provider25 = new ComponentProvider(appComponent, 24, 1);
        holder.provider26 = new ComponentProvider(appComponent, 25, 1);
        holder.provider27 = new ComponentProvider(appComponent, 26, 1);
        holder.provider28 = new ComponentProvider(appComponent, 27, 1);
        holder.provider29 = new ComponentProvider(appComponent, 28, 1);
        holder.provider30 = new ComponentProvider(appComponent, 29, 1);
        holder.provider31 = new ComponentProvider(appComponent, 30, 1);
        holder.provider32 = new ComponentProvider(appComponent, 31, 1);
        holder.provider33 = new ComponentProvider(appComponent, 32, 1);
        holder.provider34 = new ComponentProvider(appComponent, 33, 1);
        holder.provider35 = new ComponentProvider(appComponent, 34, 1);
        holder.provider36 = new ComponentProvider(appComponent, 35, 1);
        holder.provider37 = new ComponentProvider(appComponent, 36, 1);
        return holder;
      }
    };
  }
}
