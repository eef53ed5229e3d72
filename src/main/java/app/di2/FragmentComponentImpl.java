/*
 * Acts as the one injector object for every fragment screen: a fragment that casts its component
 * to its own injector name gets this same object. Its only work is building the Hilt view model
 * factory from the key set and builder supplier it was made with, which ActivityComponentImpl
 * passes down from the retained component.
 */
package app.di2;

import app.firmware.alert.FirmwareAvailableAlertFragmentInjector;
import app.firmware.alert.FirmwareNoUpdateAlertFragmentInjector;
import app.firmware.alert.FirmwareUpToDateAlertFragmentInjector;
import app.settings.SettingMainComponent;
import app.ui2.DashboardComponent;
import app.upgrade.UpgradeFailedComponent;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;
import java.util.function.Supplier;

/**
 * The component of one fragment: gives the fragment its Hilt view model factory. It is the
 * injector (under each name) that the fragments look up when they attach.
 */
public final class FragmentComponentImpl implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent, DashboardComponent, SettingMainComponent, UpgradeFailedComponent,
        FirmwareAvailableAlertFragmentInjector, FirmwareNoUpdateAlertFragmentInjector, FirmwareUpToDateAlertFragmentInjector,
        analyticsinject.SettingGoogleAnalyticsFragmentInjector, app.devices2.OptionFragmentInjector,
        app.navigation.ScanDeviceFragmentComponent, app.ui.theme.AppThemeSelectInjector, component.FragmentComponent,
        components.InjectionComponent, connectfailed.ConnectFailedComponentProvider,
        connectfailed.DeviceUnsupportedComponentProvider, flow.FirmwareDownloadingComponent, guide.GuideFragmentComponent,
        informationinject.InformationFragmentInjector, licenseinjector.FragmentInjector, lost.LostFragmentComponent,
        nav.ConnectDeviceComponent, navargs.HiltComponentProvider, privacyinjector.FragmentInjector,
        releasenotes.FragmentComponent, selectflow.SelectDeviceFragmentComponent,
        touch.SettingTouchFunctionFragmentInjector, unit.UnitEntryPoint, useragreement.GeneratedFragmentComponent,
        inject.VoicePromptFragmentComponent, inject.Voice2wayFragmentComponent, inject.VoicePromptE3csFragmentComponent,
        processingsupport.UpgradeProcessingFragmentInjector, lowbatterysupport.UpgradeLowBatteryFragmentInjector {
    /**
     * get is called each time a factory is built, not at construction.
     */
    public final Supplier<ViewModelComponentBuilder> viewModelComponents;
    /**
     * The keys of the view models the Hilt factory may create. The reference is stored as given.
     */
    public final Set<String> viewModelKeys;

    /**
     * ActivityComponentImpl passes its own fields here, so the fragment and activity factories see
     * the same key set and supplier.
     */
    public FragmentComponentImpl(Supplier<ViewModelComponentBuilder> viewModelComponents, Set<String> viewModelKeys) {
        this.viewModelComponents = viewModelComponents;
        this.viewModelKeys = viewModelKeys;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Built the same way as ActivityComponentImpl's factory, from the same two values.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelComponents.get());
    }
}
