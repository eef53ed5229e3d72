/*
 * Holds two groups of device actions, a DeviceActions and an ActionTable, whose value providers
 * read from the ConnectionStateMonitor passed to the constructor. The static onConnectedChanged
 * ties them to connection state. A TRUE value registers the command receiver on the EventBus.
 * False or null unregisters it and resets the listed actions in both groups. stateFlows and
 * pendingFlows are the same objects as fallbackStores and primaryStores, so a change made through
 * one name is visible through the other.
 */
package app.device.control;

import androidx.lifecycle.D_2;

import analytics.FailureEventLogger;

import app.connection.state.ConnectionStateMonitor;

import app.event.bus.EventBus;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceController {
    public final DeviceActions fallbackStores;
    public final CommandReceiverFactory commandReceiver;
    public final ConnectionStateMonitor deviceService;
    public FailureEventLogger connection;
    public final ActionTable primaryStores;
    public final D_2 statusLiveData;
    /**
     * fallbackStores and primaryStores, under the names the packet router (MultiplexConsumer)
     * reads them by.
     */
    public final DeviceActions stateFlows;
    public final ActionTable pendingFlows;

    public DeviceController(ConnectionStateMonitor targetDeviceService) {
        this.deviceService = targetDeviceService;
        // Kind 0 yields the vendor identity value and kind 1 the whole device info; each provider
        // reads deviceService when invoked, not at construction, so it reflects the monitor's
        // current info.
        this.fallbackStores = new DeviceActions(new DeviceValueProvider(this, 0), new DeviceValueProvider(this, 1));
        this.primaryStores = new ActionTable(new DeviceValueProvider(this, 2));
        this.statusLiveData = new D_2();
        this.commandReceiver = new CommandReceiverFactory(this);
        // Aliases, not copies: both names refer to the same instance.
        this.stateFlows = this.fallbackStores;
        this.pendingFlows = this.primaryStores;
    }

    // On disconnect the receiver is unregistered and every cached device value is reset.
    public static final void onConnectedChanged(DeviceController deviceController, Boolean connected) {
        CommandReceiverFactory commandReceiverFactory = deviceController.commandReceiver;
        // areEqual treats null as not TRUE, so an unknown connection state takes the disconnect
        // path.
        if (Intrinsics.areEqual(connected, Boolean.TRUE)) {
            EventBus.getInstance().register(commandReceiverFactory);
        } else {
            EventBus.getInstance().unregister(commandReceiverFactory);
            DeviceActions deviceActions = deviceController.fallbackStores;
            deviceActions.connectAction.g(null);
            deviceActions.disconnectAction.g(null);
            deviceActions.scanAction.g(null);
            // This action and volumeAction are reset through their own calls rather than g(null).
            deviceActions.optionAction.updateValue(null);
            deviceActions.volumeAction.h();
            deviceActions.routeAction.g(null);
            deviceActions.selectAction.g(null);
            deviceActions.stateAction.g(null);
            deviceActions.errorAction.g(null);
            deviceActions.playbackAction.g(null);
            deviceActions.muteAction.g(null);
            deviceActions.refreshAction.g(null);
            deviceActions.lookupAction.g(null);
            deviceActions.modelAction.g(null);
            deviceActions.nameAction.g(null);
            deviceActions.sourceAction.g(null);
            deviceActions.inputAction.g(null);
            deviceActions.labelAction.g(null);
            deviceActions.statusAction.g(null);
            deviceActions.resultAction.g(null);
            // The ActionTable is reset after the DeviceActions; its routeAction likewise uses its
            // own reset call instead of g(null).
            ActionTable actionTable = deviceController.primaryStores;
            actionTable.powerAction.g(null);
            actionTable.inputAction.g(null);
            actionTable.volumeAction.g(null);
            actionTable.muteAction.g(null);
            actionTable.routeAction.h();
            actionTable.selectAction.g(null);
            actionTable.scanAction.g(null);
            actionTable.pairAction.g(null);
            actionTable.connectAction.g(null);
            actionTable.stateAction.g(null);
            actionTable.nameAction.g(null);
            actionTable.modelAction.g(null);
            actionTable.lookupAction.g(null);
            actionTable.refreshAction.g(null);
            actionTable.sourceAction.g(null);
            actionTable.statusAction.g(null);
            actionTable.resultAction.g(null);
            actionTable.labelAction.g(null);
            actionTable.playbackAction.g(null);
            actionTable.errorAction.g(null);
            actionTable.pollAction.g(null);
            actionTable.fallbackAction.g(null);
        }
    }
}
