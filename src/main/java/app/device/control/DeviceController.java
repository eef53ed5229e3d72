package app.device.control;

import androidx.lifecycle.D_2;

import analytics.FailureEventLogger;

import app.connection.state.ConnectionStateMonitor;

import M3.f_2;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceController {
    public final DeviceActions fallbackStores;
    public final CommandReceiverFactory commandReceiver;
    public final ConnectionStateMonitor deviceService;
    public FailureEventLogger connection;
    public final ActionTable primaryStores;
    public final D_2 statusLiveData;

    public DeviceController(ConnectionStateMonitor targetDeviceService) {
        this.deviceService = targetDeviceService;
        // Provider kind 0 supplies the vendor ID value and kind 1 the device info. The kind 2
        // provider below also returns the device info.
        this.fallbackStores = new DeviceActions(new DeviceValueProvider(this, 0), new DeviceValueProvider(this, 1));
        this.primaryStores = new ActionTable(new DeviceValueProvider(this, 2));
        this.statusLiveData = new D_2();
        this.commandReceiver = new CommandReceiverFactory(this);
    }

    // On disconnect the receiver is unregistered and every cached device value is reset.
    public static final void onConnectedChanged(DeviceController deviceController, Boolean connected) {
        CommandReceiverFactory commandReceiverFactory = deviceController.commandReceiver;
        // areEqual treats a null value as not connected, so a null callback unregisters and resets
        // just like false.
        if (Intrinsics.areEqual(connected, Boolean.TRUE)) {
            f_2.getPublicationManager().subscribe(commandReceiverFactory);
        } else {
            f_2.getPublicationManager().unsubscribe(commandReceiverFactory);
            DeviceActions deviceActions = deviceController.fallbackStores;
            // Cached values are cleared by passing null. volumeAction here and routeAction in the
            // state table are the exceptions and use h() instead.
            deviceActions.connectAction.updateValue(null);
            deviceActions.disconnectAction.updateValue(null);
            deviceActions.scanAction.updateValue(null);
            deviceActions.optionAction.updateValue(null);
            deviceActions.volumeAction.updateValue(null);
            deviceActions.routeAction.updateValue(null);
            deviceActions.selectAction.updateValue(null);
            deviceActions.stateAction.updateValue(null);
            deviceActions.errorAction.updateValue(null);
            deviceActions.playbackAction.updateValue(null);
            deviceActions.muteAction.updateValue(null);
            deviceActions.refreshAction.updateValue(null);
            deviceActions.lookupAction.updateValue(null);
            deviceActions.modelAction.updateValue(null);
            deviceActions.nameAction.updateValue(null);
            deviceActions.sourceAction.updateValue(null);
            deviceActions.inputAction.updateValue(null);
            deviceActions.labelAction.updateValue(null);
            deviceActions.statusAction.updateValue(null);
            deviceActions.resultAction.updateValue(null);
            // The state table is cleared after the action table. Values read from either table
            // after a disconnect are therefore empty until the device reports again.
            ActionTable actionTable = deviceController.primaryStores;
            actionTable.powerAction.updateValue(null);
            actionTable.inputAction.updateValue(null);
            actionTable.volumeAction.updateValue(null);
            actionTable.muteAction.updateValue(null);
            actionTable.routeAction.updateValue(null);
            actionTable.selectAction.updateValue(null);
            actionTable.scanAction.updateValue(null);
            actionTable.pairAction.updateValue(null);
            actionTable.connectAction.updateValue(null);
            actionTable.stateAction.updateValue(null);
            actionTable.nameAction.updateValue(null);
            actionTable.modelAction.updateValue(null);
            actionTable.lookupAction.updateValue(null);
            actionTable.refreshAction.updateValue(null);
            actionTable.sourceAction.updateValue(null);
            actionTable.statusAction.updateValue(null);
            actionTable.resultAction.updateValue(null);
            actionTable.labelAction.updateValue(null);
            actionTable.playbackAction.updateValue(null);
            actionTable.errorAction.updateValue(null);
            actionTable.pollAction.updateValue(null);
            actionTable.fallbackAction.updateValue(null);
        }
    }
}
