/*
 * Backs a main settings screen. It reads the device's model string and type from the session, and
 * builds presenters for firmware upgrade info, firmware upgrade state and connection state, plus a
 * switch given the processor store and two WearingDetection values. It also creates eleven
 * SettingItem objects and one L0.j, each wired to a SettingMainItemAction that carries this view
 * model and its own number. startObserving and stopObserving are a pair: the first starts the
 * connection and switch presenters, passes observers to f on the theme, firmware and
 * connection-flag live data, and sets the shared runner active. The second stops them, passes
 * matching observers to i on the same sources in the same order, and clears that flag.
 */
package com.dalratix.hs.hpctrl.ui.settings;

import actions.ActionRunner;

import app.activity.MainObserver;

import analytics.DeviceServiceSolver;

import android.app.Application;

import androidx.lifecycle.A_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.a_2;

import app.connection.state.ConnectionStateMonitor;

import app.dashboard.SoundModeViewModel;

import app.analytics2.AnalyticsLogger;

import items.SettingItem;

import j6.i;

import app.observer.FirmwareUpdater;
import app.observer.ObserverWrapper;

import presenters.ConnectionStatePresenter;
import presenters.ConnectivityViewModel;
import presenters.FirmwareStatusController;
import listeners.NullFirmwareListener;

import session.SessionManager;

import app.settings.SettingMainItemAction;
import app.settings.SettingMainResultAction;
import app.settings.SettingsObserverAdapter;

import app.theme.AppThemeStore;

import data.types.WearingDetection;

public final class SettingMainViewModel extends a_2 {
    public int selectedIndex;
    public final ConnectionStateMonitor targetDeviceService;
    public final DeviceServiceSolver hpepPropertyService;
    public final AnalyticsLogger analyticsEventService;
    /**
     * One runner is shared by firmwareUpgradeInfo, firmwareUpgradeState and connectionState, so a
     * change to its listener or active flag is seen by all three; startObserving sets active to
     * true and stopObserving sets it back to false.
     */
    public final ActionRunner stateHolder;
    /**
     * Model and type are read once from SessionManager in the constructor and are final, so a
     * session change after construction is not reflected here.
     */
    public final String deviceModel;
    public final int deviceType;
    public final ConnectivityViewModel firmwareUpgradeInfo;
    public final FirmwareStatusController firmwareUpgradeState;
    public final ConnectionStatePresenter connectionState;
    /**
     * Gets the processor store and the two WearingDetection values instead of the shared runner,
     * and is started and stopped directly in startObserving and stopObserving.
     */
    public final SoundModeViewModel robustModeSwitch;
    public final SettingItem firstItem;
    public final SettingItem secondItem;
    public final SettingItem thirdItem;
    public final SettingItem fourthItem;
    public final SettingItem fifthItem;
    public final SettingItem sixthItem;
    public final SettingItem seventhItem;
    public final SettingItem eighthItem;
    public final SettingItem ninthItem;
    public final SettingItem tenthItem;
    public final SettingItem eleventhItem;
    /**
     * Only its q_2 field is used here: it is cast to MainObserver and passed to the static theme
     * live data in both startObserving and stopObserving.
     */
    public final L0.j lifecycleObserver;

    /**
     * SettingMainItemAction numbers 0 to 12 are each used once, by firmwareUpgradeState, the
     * eleven items and lifecycleObserver. SettingMainResultAction numbers 0 to 2 are used once
     * each, by connectionState, robustModeSwitch and firmwareUpgradeInfo. The number is the only
     * argument that differs between actions of one class, so it alone tells them apart.
     */
    public SettingMainViewModel(
            Application application,
            ConnectionStateMonitor targetDeviceService,
            DeviceServiceSolver hpepPropertyService,
            FirmwareUpdater firmwareInformationService,
            AnalyticsLogger analyticsEventService
    ) {
        i.e(targetDeviceService, "targetDeviceService");
        i.e(hpepPropertyService, "hpepPropertyService");
        i.e(firmwareInformationService, "firmwareInformationService");
        i.e(analyticsEventService, "analyticsEventService");
        this.targetDeviceService = targetDeviceService;
        this.hpepPropertyService = hpepPropertyService;
        this.analyticsEventService = analyticsEventService;
        // The runner gets NullFirmwareListener.defaultListener before any presenter receives it,
        // so every presenter sees a set listener from the start.
        ActionRunner action = new ActionRunner();
        action.listener = NullFirmwareListener.defaultListener;
        this.stateHolder = action;
        // The first element of the session value is cast to String; anything else there throws
        // ClassCastException during construction.
        this.deviceModel = (String) SessionManager.getSession().getFirst();
        this.deviceType = SessionManager.getDeviceType();
        this.firmwareUpgradeInfo = new ConnectivityViewModel(
                firmwareInformationService,
                action,
                new SettingMainResultAction(this, 2)
        );
        this.firmwareUpgradeState = new FirmwareStatusController(
                firmwareInformationService,
                action,
                new SettingMainItemAction(this, 0)
        );
        this.connectionState = new ConnectionStatePresenter(
                hpepPropertyService.portStore,
                action,
                new SettingMainResultAction(this, 0)
        );
        this.robustModeSwitch = new SoundModeViewModel(
                hpepPropertyService.processorStore,
                WearingDetection.ON,
                WearingDetection.OFF,
                new SettingMainResultAction(this, 1)
        );
        this.firstItem = new SettingItem(
                2131886278,
                new SettingMainItemAction(this, 1)
        );
        this.secondItem = new SettingItem(
                2131886292,
                new SettingMainItemAction(this, 2)
        );
        this.thirdItem = new SettingItem(
                2131886289,
                new SettingMainItemAction(this, 3)
        );
        this.fourthItem = new SettingItem(
                2131886290,
                new SettingMainItemAction(this, 4)
        );
        this.fifthItem = new SettingItem(
                2131886281,
                new SettingMainItemAction(this, 5)
        );
        this.sixthItem = new SettingItem(
                2131886291,
                new SettingMainItemAction(this, 6)
        );
        this.seventhItem = new SettingItem(
                2131886284,
                new SettingMainItemAction(this, 7)
        );
        // Built between the seventh and eighth items and given number 8, which keeps the item
        // numbers after it running from 9 to 12.
        this.lifecycleObserver = new L0.j(new SettingMainItemAction(this, 8));
        this.eighthItem = new SettingItem(
                2131886287,
                new SettingMainItemAction(this, 9)
        );
        this.ninthItem = new SettingItem(
                2131886282,
                new SettingMainItemAction(this, 10)
        );
        this.tenthItem = new SettingItem(
                2131886285,
                new SettingMainItemAction(this, 11)
        );
        this.eleventhItem = new SettingItem(
                2131886286,
                new SettingMainItemAction(this, 12)
        );
    }

    public final void startObserving() {
        this.connectionState.start();
        this.robustModeSwitch.start();
        L0.j observer = this.lifecycleObserver;
        // AppThemeStore.themeLiveData is static, so what f is given here is not tied to this view
        // model's lifetime; stopObserving reads the same q_2 object, so the pair acts on one
        // instance.
        D_2 themeLiveData = AppThemeStore.themeLiveData;
        MainObserver radio = (MainObserver) observer.q_2;
        i.e(radio, "observer");
        themeLiveData.f(radio);
        // The upgrade info is reset to null before the observer for onUpgradeInfo is added on the
        // updater's property live data.
        this.firmwareUpgradeInfo.setUpgradeInfo(null);
        A_2 propertyLiveData = this.firmwareUpgradeInfo.firmwareUpdater.propertyServiceLiveData;
        ObserverWrapper observer2 = new ObserverWrapper(
                21,
                new SettingsObserverAdapter(
                        1,
                        this.firmwareUpgradeInfo,
                        ConnectivityViewModel.class,
                        "onUpgradeInfo",
                        "onUpgradeInfo(Lcom/dalratix/hs/hpctrl/services/firmware/data/FirmwareAvailableInformation;)V",
                        0,
                        6
                )
        );
        propertyLiveData.f(observer2);
        // firmwareUpgradeState's updater is read once, and both of its live data, state and
        // property, get an observer, for onUpgradeState and onUpgradeInfo respectively.
        FirmwareUpdater firmwareUpdater = this.firmwareUpgradeState.firmwareUpdater;
        A_2 stateLiveData = firmwareUpdater.stateLiveData;
        ObserverWrapper observer3 = new ObserverWrapper(
                22,
                new SettingsObserverAdapter(
                        1,
                        this.firmwareUpgradeState,
                        FirmwareStatusController.class,
                        "onUpgradeState",
                        "onUpgradeState(Lcom/dalratix/hs/hpctrl/services/firmware/FirmwareInformationService$State;)V",
                        0,
                        8
                )
        );
        stateLiveData.f(observer3);
        A_2 propertyLiveData2 = firmwareUpdater.propertyServiceLiveData;
        ObserverWrapper observer4 = new ObserverWrapper(
                22,
                new SettingsObserverAdapter(
                        1,
                        this.firmwareUpgradeState,
                        FirmwareStatusController.class,
                        "onUpgradeInfo",
                        "onUpgradeInfo(Lcom/dalratix/hs/hpctrl/services/firmware/data/FirmwareAvailableInformation;)V",
                        0,
                        9
                )
        );
        propertyLiveData2.f(observer4);
        // The shared runner is marked active after the firmware observers are handed over and
        // before the connection flag observer is, an order stopObserving mirrors.
        this.stateHolder.active = true;
        // The connection flag observer targets this view model's own onChangeConnectionState, by
        // name and JVM descriptor, rather than a presenter.
        A_2 connectedFlag = this.targetDeviceService.connectedFlag;
        ObserverWrapper observer5 = new ObserverWrapper(
                19,
                new SettingsObserverAdapter(
                        1,
                        this,
                        SettingMainViewModel.class,
                        "onChangeConnectionState",
                        "onChangeConnectionState(Ljava/lang/Boolean;)V",
                        0,
                        0
                )
        );
        connectedFlag.f(observer5);
    }

    /**
     * Undoes startObserving step by step in the same order; each observer is a new ObserverWrapper
     * built with the same type, target and method name as its counterpart.
     */
    public final void stopObserving() {
        this.connectionState.stop();
        this.robustModeSwitch.stop();
        L0.j observer = this.lifecycleObserver;
        D_2 themeLiveData = AppThemeStore.themeLiveData;
        MainObserver radio = (MainObserver) observer.q_2;
        i.e(radio, "observer");
        themeLiveData.i(radio);
        FirmwareUpdater firmwareUpdater = this.firmwareUpgradeInfo.firmwareUpdater;
        A_2 propertyLiveData = firmwareUpdater.propertyServiceLiveData;
        ObserverWrapper observer2 = new ObserverWrapper(
                21,
                new SettingsObserverAdapter(
                        1,
                        this.firmwareUpgradeInfo,
                        ConnectivityViewModel.class,
                        "onUpgradeInfo",
                        "onUpgradeInfo(Lcom/dalratix/hs/hpctrl/services/firmware/data/FirmwareAvailableInformation;)V",
                        0,
                        7
                )
        );
        propertyLiveData.i(observer2);
        // These two updater flags and the controller's active flag are cleared only here;
        // startObserving does not set them.
        firmwareUpdater.connectionReady = false;
        firmwareUpdater.propertyReady = false;
        FirmwareStatusController firmwareStatusController = this.firmwareUpgradeState;
        firmwareStatusController.active = false;
        FirmwareUpdater firmwareUpdater2 = firmwareStatusController.firmwareUpdater;
        A_2 stateLiveData = firmwareUpdater2.stateLiveData;
        ObserverWrapper observer3 = new ObserverWrapper(
                22,
                new SettingsObserverAdapter(
                        1,
                        this.firmwareUpgradeState,
                        FirmwareStatusController.class,
                        "onUpgradeState",
                        "onUpgradeState(Lcom/dalratix/hs/hpctrl/services/firmware/FirmwareInformationService$State;)V",
                        0,
                        10
                )
        );
        stateLiveData.i(observer3);
        A_2 propertyLiveData2 = firmwareUpdater2.propertyServiceLiveData;
        ObserverWrapper observer4 = new ObserverWrapper(
                22,
                new SettingsObserverAdapter(
                        1,
                        this.firmwareUpgradeState,
                        FirmwareStatusController.class,
                        "onUpgradeInfo",
                        "onUpgradeInfo(Lcom/dalratix/hs/hpctrl/services/firmware/data/FirmwareAvailableInformation;)V",
                        0,
                        11
                )
        );
        propertyLiveData2.i(observer4);
        // From here the shared runner is inactive for all three presenters until the next
        // startObserving.
        this.stateHolder.active = false;
        A_2 connectedFlag = this.targetDeviceService.connectedFlag;
        ObserverWrapper observer5 = new ObserverWrapper(
                19,
                new SettingsObserverAdapter(
                        1,
                        this,
                        SettingMainViewModel.class,
                        "onChangeConnectionState",
                        "onChangeConnectionState(Ljava/lang/Boolean;)V",
                        0,
                        1
                )
        );
        connectedFlag.i(observer5);
    }
}
