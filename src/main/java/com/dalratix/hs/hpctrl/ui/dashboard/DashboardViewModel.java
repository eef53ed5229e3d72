/*
 * Builds the dashboard's presenters from injected services, publishes them to the layout, and
 * drives them through matched start/stop passes. The constructor creates one shared
 * RfcommClientSession and hands it to the firmware and equalizer presenters. It then exposes every
 * presenter, visibility flag and tile a second time under the names the layout binding reads.
 * startObserving fills in the device name and the battery-side visibilities, starts each component
 * and registers its callbacks. stopObserving undoes those steps in the same order. The connection
 * callback logs a "disconnected" analytics event on any non-TRUE state, and shows the connect-lost
 * screen at most once per startObserving, gated by the session's active flag.
 */
package com.dalratix.hs.hpctrl.ui.dashboard;

import app.analytics2.AnalyticsLogger;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.D_2;
import app.livedata.LiveData;
import app.livedata.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.battery.ComponentHolder;

import batterycard.BatteryCardModel;

import app.bluetooth.DeviceInfo;

import app.utils.ArrayUtilsKt;

import audio.Side;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalratix.hs.hpctrl.HpConApp;

import app.ui2.ConnectLostArgs;
import app.ui2.ViewModelFunctionReference;

import app.compat2.AndroidCompatUtils;

import app.connection.state.ConnectionStateMonitor;

import controller.ObservableController;

import app.dashboard.DashboardViewModel2;
import app.dashboard.EqualizerController;
import app.dashboard.FirmwareAlertViewModel;
import app.dashboard.RfcommClientSession;
import app.dashboard.ListeningModeViewModel;
import app.dashboard.SoundModeViewModel;


import app.music.features.FeaturesViewModel;

import app.equalizer.EqualizerViewModel;
import app.equalizer.PresetUpdater;

import app.observer.FirmwareUpdater;
import app.observer.ObserverWrapper;
import app.observer.StateObserver;

import app.client.HiltViewModelFactoryHelper;

import analytics.DeviceServiceSolver;

import java.util.List;

import app.device.model.ModelInformation;

import presenter.IconViewModel;

import session.SessionManager;

import tile.GaiaError;

import ui.BindingAdapters;

public final class DashboardViewModel extends ViewModel {
    /**
     * Last model reported by targetDeviceService, refreshed at the end of every
     * handleConnectionState call; on a disconnect it still holds the previous model, whose name
     * goes into the analytics event and the connect-lost arguments.
     */
    public ModelInformation connectedDevice;
    public final RfcommClientSession analyticsTracker;
    public final DeviceServiceSolver hpepPropertyService;
    public final ConnectionStateMonitor targetDeviceService;
    public final FirmwareUpdater firmwareInformationService;
    public final IconViewModel deviceConnector;
    public final DashboardViewModel2 batteryPresenter;
    public final FirmwareAlertViewModel firmwarePresenter;
    public final EqualizerController equalizerPresenter;
    public final String modelName;
    public final int modelCode;
    /**
     * The four row visibilities start as View.GONE in the constructor and are also exposed under
     * the soundField* names.
     */
    public final MutableLiveData firstVisibility;
    public final MutableLiveData secondVisibility;
    public final MutableLiveData thirdVisibility;
    public final MutableLiveData fourthVisibility;
    /**
     * These eight controllers may be null: startObserving and stopObserving check each one and
     * skip it when unset.
     */
    public SoundModeViewModel mainController;
    public ListeningModeViewModel secondaryController;
    public SoundModeViewModel sideController;
    public SoundModeViewModel tertiaryController;
    public SoundModeViewModel volumeController;
    public SoundModeViewModel inputController;
    public SoundModeViewModel zoneController;
    public SoundModeViewModel subController;
    public int retryCount;
    /**
     * Each tile is built once in the constructor from three resource ids and also exposed under
     * one of the switch label names.
     */
    public final GaiaError volumeTile;
    public final GaiaError batteryTile;
    public final GaiaError powerTile;
    public final GaiaError inputTile;
    public final GaiaError zoneTile;
    public final AnalyticsLogger analyticsEventService;
    /*
     * The names the dashboard layout's binding (DashboardBinding2) reads, set in the constructor to
     * the same objects as above: the device card (name, model and character image), the firmware
     * badge and the settings button of the title, the battery levels, the EQ card, the four
     * visibility flags (the sound field group, sound mode, 3D sound field and head tracking rows)
     * and the five switch card labels (hear-through, listening optimizer, gaming mode, listening
     * care, head tracking). titleText and titleTextVisibility are the session's text and
     * visibility read in the constructor (modelName and modelCode).
     */
    public final IconViewModel deviceModel;
    public final FirmwareAlertViewModel title;
    public final RfcommClientSession titleHandler;
    public final DashboardViewModel2 batteryLevel;
    public final EqualizerController equalizer;
    public final MutableLiveData soundFieldGroupVisibility;
    public final MutableLiveData soundFieldVisibility;
    public final MutableLiveData soundField3dVisibility;
    public final MutableLiveData soundFieldSwitchVisibility;
    public final GaiaError firstSwitchLabel;
    public final GaiaError secondSwitchLabel;
    public final GaiaError thirdSwitchLabel;
    public final GaiaError fourthSwitchLabel;
    public final GaiaError soundFieldSwitchLabel;
    public final String titleText;
    public final int titleTextVisibility;

    /**
     * Every service argument except application is checked non-null, by parameter name, before any
     * field is assigned.
     */
    public DashboardViewModel(Application application, ConnectionStateMonitor targetDeviceService, DeviceServiceSolver hpepPropertyService,
        FirmwareUpdater firmwareInformationService, FeaturesViewModel equalizerService, ComponentHolder batteryRepository,
        AnalyticsLogger analyticsEventService) {
        j6.i.e(targetDeviceService, "targetDeviceService");
        j6.i.e(hpepPropertyService, "hpepPropertyService");
        j6.i.e(firmwareInformationService, "firmwareInformationService");
        j6.i.e(equalizerService, "equalizerService");
        j6.i.e(batteryRepository, "batteryRepository");
        j6.i.e(analyticsEventService, "analyticsEventService");
        this.targetDeviceService = targetDeviceService;
        this.hpepPropertyService = hpepPropertyService;
        this.firmwareInformationService = firmwareInformationService;
        this.analyticsEventService = analyticsEventService;
        // All four rows are hidden from the start, so they show only once other code changes these
        // flags.
        this.firstVisibility = new MutableLiveData(Integer.valueOf(View.GONE));
        this.secondVisibility = new MutableLiveData(Integer.valueOf(View.GONE));
        this.thirdVisibility = new MutableLiveData(Integer.valueOf(View.GONE));
        this.fourthVisibility = new MutableLiveData(Integer.valueOf(View.GONE));
        // analyticsTracker must exist before firmwarePresenter and equalizerPresenter are built,
        // because both receive it.
        this.analyticsTracker = new RfcommClientSession(analyticsEventService);
        this.deviceConnector = new IconViewModel(targetDeviceService);
        this.batteryPresenter = new DashboardViewModel2(hpepPropertyService, batteryRepository);
        this.firmwarePresenter = new FirmwareAlertViewModel(firmwareInformationService, analyticsTracker);
        this.equalizerPresenter = new EqualizerController(targetDeviceService, hpepPropertyService, equalizerService, analyticsTracker, analyticsEventService);
        this.powerTile = new GaiaError(2131165376, 2131886222, Integer.valueOf(2131886219));
        this.volumeTile = new GaiaError(2131165370, 2131886197, Integer.valueOf(2131886196));
        this.inputTile = new GaiaError(2131165377, 2131886226, Integer.valueOf(2131886223));
        this.zoneTile = new GaiaError(2131165372, 2131886215, Integer.valueOf(2131886212));
        this.batteryTile = new GaiaError(2131165375, 2131886217, Integer.valueOf(2131886216));
        // modelName and modelCode are read from SessionManager once, at construction, and are not
        // refreshed afterwards.
        this.modelName = (String) SessionManager.getSession().getFirst();
        this.modelCode = SessionManager.getDeviceCode();
        // The binding aliases must come after the fields they copy; each one refers to the same
        // object, so updating a flag through either name changes both.
        this.deviceModel = this.deviceConnector;
        this.title = this.firmwarePresenter;
        this.titleHandler = this.analyticsTracker;
        this.batteryLevel = this.batteryPresenter;
        this.equalizer = this.equalizerPresenter;
        this.soundFieldGroupVisibility = this.firstVisibility;
        this.soundFieldVisibility = this.secondVisibility;
        this.soundField3dVisibility = this.thirdVisibility;
        this.soundFieldSwitchVisibility = this.fourthVisibility;
        this.firstSwitchLabel = this.batteryTile;
        this.secondSwitchLabel = this.inputTile;
        this.thirdSwitchLabel = this.volumeTile;
        this.fourthSwitchLabel = this.powerTile;
        this.soundFieldSwitchLabel = this.zoneTile;
        this.titleText = this.modelName;
        this.titleTextVisibility = this.modelCode;
    }

    /** The name StateObserver calls handleConnectionState by. */
    public static final void onConnectedChanged(DashboardViewModel model, Boolean connected) {
        handleConnectionState(model, connected);
    }

    /**
     * Any value other than Boolean.TRUE, including false and null, takes the disconnect path. With
     * TRUE, only connectedDevice is refreshed.
     */
    public static final void handleConnectionState(DashboardViewModel model, Boolean connected) {
        if (!j6.i.a(connected, Boolean.TRUE)) {
            ModelInformation previousConnected = model.connectedDevice;
            String modelCode = previousConnected != null ? previousConnected.modelName : null;
            RfcommClientSession analyticsService = model.analyticsTracker;
            analyticsService.getClass();
            AnalyticsLogger analyticsLogger = (AnalyticsLogger) analyticsService.lock;
            analyticsLogger.getClass();
            // The error field passes an empty reason through valueOrNa. The model field passes the
            // previous model name, which is null when no device had been recorded.
            String errorReason = "";
            String errorText = AnalyticsLogger.valueOrNa(errorReason);
            String modelText = AnalyticsLogger.valueOrNa(modelCode);
            FirebaseAnalytics firebaseAnalytics = analyticsLogger.analytics;
            // The event is skipped when the logger holds no FirebaseAnalytics instance; the
            // connect-lost notification below still runs.
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString("category", "failure");
                bundle.putString("error", errorText);
                bundle.putString("model", modelText);
                firebaseAnalytics.logEvent("disconnected", bundle);
            }
            String lostModelName;
            if (previousConnected != null) {
                lostModelName = previousConnected.modelName;
            } else {
                lostModelName = null;
            }
            ConnectLostArgs connectLostArgs = new ConnectLostArgs(lostModelName);
            // The target fragment comes from the session's state function, evaluated at disconnect
            // time, so it is whichever fragment that function returns now.
            Fragment fragment = (Fragment) ((kotlin.jvm.functions.Function0) analyticsService.state).invoke();
            // active is cleared before notifying. A second disconnect before the next
            // startObserving therefore logs another event but shows no second connect-lost screen.
            if (fragment != null && analyticsService.active) {
                analyticsService.active = false;
                BindingAdapters.notifyConnectLost(fragment, connectLostArgs);
            }
        }
        // Runs on connect and on disconnect alike, so connectedDevice holds whatever model the
        // monitor reports after this change.
        model.connectedDevice = model.targetDeviceService.getConnectedModel();
    }

    /**
     * Must be paired with stopObserving: each registration and start call here has a matching
     * removal or stop call there.
     */
    public final void startObserving() {
        String alias;
        String alias2;
        IconViewModel iconViewModel = this.deviceConnector;
        DeviceInfo targetDevice = ((ConnectionStateMonitor) iconViewModel.connectionMonitor).connection;
        List entries = null;
        String savedBtName = targetDevice != null ? targetDevice.name : null;
        // BluetoothDevice.getAlias exists only from API 30. Below that level, or with no target
        // device or adapter, alias stays null and the model name path is taken.
        if (Build.VERSION.SDK_INT >= 30 && targetDevice != null) {
            // j6.i.b checks that the static app instance is non-null before it is used to get the
            // Bluetooth adapter.
            HpConApp hpConApp = android.support.v4.media.session.a_2.a_3;
            j6.i.b(hpConApp);
            BluetoothAdapter adapter = ArrayUtilsKt.getBluetoothAdapter(hpConApp);
            if (adapter != null) {
                BluetoothDevice bluetoothDevice = ArrayUtilsKt.getDeviceByAddress(adapter, targetDevice.address);
                if (bluetoothDevice != null) {
                    alias = bluetoothDevice.getAlias();
                } else {
                    alias = null;
                }
            } else {
                alias = null;
            }
        } else {
            alias = null;
        }
        MutableLiveData nameLive = (MutableLiveData) iconViewModel.iconLive;
        // Without a custom alias the model name (or the offline title) is shown.
        if (alias == null || alias.length() == 0 || alias.equals(savedBtName)) {
            ModelInformation.Companion companion = ModelInformation.Companion;
            ModelInformation currentModel = HiltViewModelFactoryHelper.getCurrentModel();
            if (currentModel != null) {
                String modelName = currentModel.modelName;
                if (modelName != null) {
                    alias2 = modelName;
                } else {
                    // The string resource is used both when no current model exists and when the
                    // model has no name.
                    alias2 = AndroidCompatUtils.getStringCompat(2131886244);
                }
            } else {
                alias2 = AndroidCompatUtils.getStringCompat(2131886244);
            }
        } else {
            alias2 = alias;
        }
        nameLive.j(alias2);
        DashboardViewModel2 batteryPresenter = this.batteryPresenter;
        ModelInformation.Companion companion2 = ModelInformation.Companion;
        ModelInformation currentModel2 = HiltViewModelFactoryHelper.getCurrentModel();
        if (currentModel2 != null) {
            // The model's existingChannel sides decide which battery indicators show; with no
            // current model or no sides, entries stays null.
            Side[] sideArr = currentModel2.existingChannel;
            if (sideArr != null) {
                entries = X5.g_2.k0(sideArr);
            }
        }
        D_2 leftVisibility = batteryPresenter.batteryTile;
        // 0 and 8 are View.VISIBLE and View.GONE. Example: sides containing only LEFT give
        // batteryTile 0 and equalizerLive 8.
        leftVisibility.j(entries != null && entries.contains(Side.LEFT) ? Integer.valueOf(0) : Integer.valueOf(8));
        batteryPresenter.equalizerLive.j(entries != null && entries.contains(Side.RIGHT) ? Integer.valueOf(0) : Integer.valueOf(8));
        D_2 bothVisibility = batteryPresenter.ancLive;
        Integer left = (Integer) leftVisibility.d();
        Integer right;
        Integer both;
        // both is 0 only when the two d() results are non-null and equal to 0; any null or
        // non-zero result gives 8.
        if (left != null && left.intValue() == 0 && (right = (Integer) batteryPresenter.equalizerLive.d()) != null
                && right.intValue() == 0) {
            both = 0;
        } else {
            both = 8;
        }
        bothVisibility.j(both);
        BatteryCardModel batteryCardModel = batteryPresenter.batteryCardModel;
        LiveData remainDataState = batteryCardModel.remainData;
        ViewModelFunctionReference updateRemainRef = new ViewModelFunctionReference(1, batteryPresenter, DashboardViewModel2.class, "onUpdateRemain", "onUpdateRemain(Ljava/util/Map;)V", 0, 1);
        // The remainData registration targets batteryPresenter.onUpdateRemain; stopObserving
        // passes a wrapper with the same tag and target method to i.
        remainDataState.f(new ObserverWrapper(10, updateRemainRef));
        // The battery card model is started after its remain callback is registered.
        batteryCardModel.start();
        FirmwareAlertViewModel firmwarePresenter = this.firmwarePresenter;
        LiveData information = firmwarePresenter.firmwareService.availableInformation;
        ViewModelFunctionReference onUpdateInfo = new ViewModelFunctionReference(1, firmwarePresenter, FirmwareAlertViewModel.class, "onUpdateInfo", "onUpdateInfo(Lcom/dalratix/hs/hpctrl/services/firmware/data/FirmwareAvailableInformation;)V", 0, 5);
        information.f(new ObserverWrapper(12, onUpdateInfo));
        EqualizerController equalizerController = this.equalizerPresenter;
        EqualizerViewModel equalizer = equalizerController.deviceEqualizer;
        equalizer.start();
        PresetUpdater presetUpdater = equalizerController.equalizerSection;
        // pendingUpdate is set true on every start; stopObserving does not reset it.
        presetUpdater.pendingUpdate = true;
        LiveData selectedPresets = presetUpdater.equalizerService.selectedPresets;
        ViewModelFunctionReference onUpdateSelectedPresets = new ViewModelFunctionReference(1, presetUpdater, PresetUpdater.class, "onUpdateSelectedPresets", "onUpdateSelectedPresets([Lcom/dalratix/hs/hpctrl/services/eq/data/EQPreset;)V", 0, 15);
        selectedPresets.f(new ObserverWrapper(15, onUpdateSelectedPresets));
        equalizerController.equalizerCardSection.start();
        LiveData visibleLiveData = equalizer.visibleLiveData;
        ViewModelFunctionReference onEqEnabled = new ViewModelFunctionReference(1, equalizerController, EqualizerController.class, "onEqEnabled", "onEqEnabled(Ljava/lang/Boolean;)V", 0, 3);
        visibleLiveData.f(new ObserverWrapper(11, onEqEnabled));
        // Controllers start in the order main, secondary, side, tertiary, volume, input, zone,
        // sub; stopObserving stops them in the same order.
        ObservableController observableController = this.mainController;
        if (observableController != null) {
            observableController.start();
        }
        ObservableController observableController2 = this.secondaryController;
        if (observableController2 != null) {
            observableController2.start();
        }
        ObservableController sideController2 = this.sideController;
        if (sideController2 != null) {
            sideController2.start();
        }
        ObservableController observableController3 = this.tertiaryController;
        if (observableController3 != null) {
            observableController3.start();
        }
        ObservableController observableController4 = this.volumeController;
        if (observableController4 != null) {
            observableController4.start();
        }
        ObservableController observableController5 = this.inputController;
        if (observableController5 != null) {
            observableController5.start();
        }
        ObservableController observableController6 = this.zoneController;
        if (observableController6 != null) {
            observableController6.start();
        }
        ObservableController observableController7 = this.subController;
        if (observableController7 != null) {
            observableController7.start();
        }
        RfcommClientSession analyticsService = this.analyticsTracker;
        // active is set before subscribing to connectedFlag, so any connection callback arising
        // from that subscription sees it true and can notify.
        analyticsService.active = true;
        LiveData connectState = this.targetDeviceService.connectedFlag;
        StateObserver stateObserver = new StateObserver(1, this, DashboardViewModel.class, "onChangeConnectionState", "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 29);
        connectState.f(new ObserverWrapper(9, stateObserver));
    }

    /**
     * Mirrors startObserving step by step and clears active, so disconnects after this point show
     * no connect-lost screen. Visibilities and the displayed name are left as they were.
     */
    public final void stopObserving() {
        DashboardViewModel2 batteryPresenter = this.batteryPresenter;
        BatteryCardModel batteryCardModel = batteryPresenter.batteryCardModel;
        LiveData remainDataState = batteryCardModel.remainData;
        ViewModelFunctionReference updateRemainRef = new ViewModelFunctionReference(1, batteryPresenter, DashboardViewModel2.class, "onUpdateRemain", "onUpdateRemain(Ljava/util/Map;)V", 0, 2);
        remainDataState.i(new ObserverWrapper(10, updateRemainRef));
        batteryCardModel.stop();
        FirmwareAlertViewModel firmwarePresenter = this.firmwarePresenter;
        LiveData information = firmwarePresenter.firmwareService.availableInformation;
        ViewModelFunctionReference onUpdateInfo = new ViewModelFunctionReference(1, firmwarePresenter, FirmwareAlertViewModel.class, "onUpdateInfo", "onUpdateInfo(Lcom/dalratix/hs/hpctrl/services/firmware/data/FirmwareAvailableInformation;)V", 0, 6);
        information.i(new ObserverWrapper(12, onUpdateInfo));
        EqualizerController equalizerController = this.equalizerPresenter;
        EqualizerViewModel equalizer = equalizerController.deviceEqualizer;
        equalizer.stop();
        PresetUpdater presetUpdater = equalizerController.equalizerSection;
        LiveData selectedPresets = presetUpdater.equalizerService.selectedPresets;
        ViewModelFunctionReference onUpdateSelectedPresets = new ViewModelFunctionReference(1, presetUpdater, PresetUpdater.class, "onUpdateSelectedPresets", "onUpdateSelectedPresets([Lcom/dalratix/hs/hpctrl/services/eq/data/EQPreset;)V", 0, 16);
        selectedPresets.i(new ObserverWrapper(15, onUpdateSelectedPresets));
        equalizerController.equalizerCardSection.stop();
        LiveData visibleLiveData = equalizer.visibleLiveData;
        ViewModelFunctionReference onEqEnabled = new ViewModelFunctionReference(1, equalizerController, EqualizerController.class, "onEqEnabled", "onEqEnabled(Ljava/lang/Boolean;)V", 0, 4);
        visibleLiveData.i(new ObserverWrapper(11, onEqEnabled));
        ObservableController observableController = this.mainController;
        if (observableController != null) {
            observableController.stop();
        }
        ObservableController observableController2 = this.secondaryController;
        if (observableController2 != null) {
            observableController2.stop();
        }
        ObservableController sideController2 = this.sideController;
        if (sideController2 != null) {
            sideController2.stop();
        }
        ObservableController observableController3 = this.tertiaryController;
        if (observableController3 != null) {
            observableController3.stop();
        }
        ObservableController observableController4 = this.volumeController;
        if (observableController4 != null) {
            observableController4.stop();
        }
        ObservableController observableController5 = this.inputController;
        if (observableController5 != null) {
            observableController5.stop();
        }
        ObservableController observableController6 = this.zoneController;
        if (observableController6 != null) {
            observableController6.stop();
        }
        ObservableController observableController7 = this.subController;
        if (observableController7 != null) {
            observableController7.stop();
        }
        RfcommClientSession analyticsService = this.analyticsTracker;
        analyticsService.active = false;
        LiveData connectState = this.targetDeviceService.connectedFlag;
        ViewModelFunctionReference connectedRef = new ViewModelFunctionReference(1, this, DashboardViewModel.class, "onChangeConnectionState", "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 0);
        connectState.i(new ObserverWrapper(9, connectedRef));
    }
}
