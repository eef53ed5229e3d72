/*
 * Tracks the current device connection and any running upgrade, and publishes two boolean
 * observables. isConnected is true while the tracked device is CONNECTED. isAvailable is true
 * while that device is connected and no upgrade is actively running. observe registers observers
 * on the device manager's store and on the service context's upgrade status. Connection changes
 * reach onConnectionStateChange, which swaps the tracked device and calls updateFlags to recompute
 * both flags. While the upgrade reports reconnecting, a disconnect keeps the device and flag
 * updates are skipped. The alias fields hold the same observable objects, not copies.
 */
package app.connection.state;

import upgrade.ConfirmationRequest;
import upgrade.RequestType;

import app.result.OperationResult;
import app.result.ResultStatus;
import app.result.StatusResult;

import app.bluetooth.DeviceInfo;
import app.bluetooth.DeviceManager;

import app.bluetooth3.ConnectionState;

import app.device.model.ModelInformation;

import app.profile.ModelRegistry;

import app.upgrade.directions.ReleaseNoteCallbackAdapter;

import repository.ServiceContext;

import app.livedata.ObservableValue;

import app.util.ArrayUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import app.observer.ObserverWrapper;

import java.util.Arrays;

public final class ConnectionStateMonitor {
    /**
     * Set to the monitor on which observe was last called; it stays null until then.
     */
    public static ConnectionStateMonitor instance;
    public DeviceInfo connection;
    /**
     * Starts false; updateFlags writes it only when the computed value differs from the current
     * one.
     */
    public final ObservableValue isConnected = new ObservableValue(Boolean.FALSE);
    /**
     * False whenever a progress-type upgrade other than PAUSED is IN_PROGRESS, even if the device
     * is connected.
     */
    public final ObservableValue isAvailable = new ObservableValue(Boolean.FALSE);
    /** isConnected, under the names the screens read it by. */
    public final ObservableValue connectedFlag = isConnected;
    public final ObservableValue connectionState = isConnected;
    /** isAvailable, under the names the property service and the screens read it by. */
    public final ObservableValue resumed = isAvailable;
    public final ObservableValue busyFlag = isAvailable;
    public final DeviceManager connectionRepository;
    public final ServiceContext upgradeRepository;
    public StatusResult upgrade;

    public ConnectionStateMonitor(DeviceManager deviceManager, ServiceContext serviceContext) {
        this.connectionRepository = deviceManager;
        this.upgradeRepository = serviceContext;
    }

    /** observe under the name the application calls it by. */
    public final void start() {
        observe();
    }

    public final void observe() {
        instance = this;
        // Each call adds another forever observer on each source; the adapters are built with the
        // names of onConnectionStateChange and onUpgradeStateChange.
        this.connectionRepository.store.observeForever(new ObserverWrapper(8, new ReleaseNoteCallbackAdapter(1, this, ConnectionStateMonitor.class, "onConnectionStateChange", "onConnectionStateChange(Lcom/qualcomm/qti/gaiaclient/repository/Resource;)V", 0, 9)));
        this.upgradeRepository.upgradeStatus.observeForever(new ObserverWrapper(8, new ReleaseNoteCallbackAdapter(1, this, ConnectionStateMonitor.class, "onUpgradeStateChange", "onUpgradeStateChange(Lcom/qualcomm/qti/gaiaclient/repository/Result;)V", 0, 10)));
    }

    /** getDeviceInfo under the name the dashboard calls it by. */
    public final ModelInformation getConnectedModel() {
        return getDeviceInfo();
    }

    /** getDeviceInfo under the name the settings screen calls it by. */
    public final ModelInformation getModelInformation() {
        return getDeviceInfo();
    }

    public final ModelInformation getDeviceInfo() {
        // With no connection, the lookup receives null as the name.
        ModelRegistry modelRegistry = ModelInformation.constants;
        DeviceInfo deviceInfo = this.connection;
        return modelRegistry.lookup(deviceInfo != null ? deviceInfo.name : null);
    }

    /** onConnectionStateChange under the name the connect manager and the observer adapter call it by. */
    public final void handleResource(OperationResult result) {
        onConnectionStateChange(result);
    }

    public final void onConnectionStateChange(OperationResult result) {
        DeviceInfo deviceInfo = this.connection;
        // A result without data gives a null state, which is not DISCONNECTED, so the tracked
        // device becomes null through the ordinary path.
        ConnectionState newState = ((DeviceInfo) result.data) != null ? ((DeviceInfo) result.data).state : null;
        ConnectionState connectionState = ConnectionState.DISCONNECTED;
        // A disconnect is dropped unless the upgrade expects the device to reconnect.
        DeviceInfo deviceInfo3 = newState == connectionState ? (upgrade == null || !Intrinsics.areEqual(ArrayUtilsKt.isReconnecting(upgrade), Boolean.TRUE)) ? null : (DeviceInfo) result.data : (DeviceInfo) result.data;
        // The same address, including both null, counts as the same device, so only its state is
        // replaced. For example, device A CONNECTED and then A DISCONNECTED with no reconnecting
        // upgrade compares null with A, so the change path runs.
        if (Intrinsics.areEqual(deviceInfo3 != null ? deviceInfo3.address : null, deviceInfo != null ? deviceInfo.address : null)) {
            this.connection = deviceInfo3;
            updateFlags();
            return;
        }
        // A different device: the old one is dropped together with its upgrade, and the flags are
        // published for no device first, so observers see false before the new device's values.
        // Clearing upgrade also keeps updateFlags from skipping.
        this.connection = null;
        this.upgrade = null;
        updateFlags();
        this.connection = deviceInfo3;
        updateFlags();
    }

    /**
     * Returns without touching either flag while the upgrade reports reconnecting, so the device
     * dropping during an upgrade changes neither flag.
     */
    public final void updateFlags() {
        StatusResult currentUpgrade = this.upgrade;
        if (currentUpgrade != null && Intrinsics.areEqual(ArrayUtilsKt.isReconnecting(currentUpgrade), Boolean.TRUE)) {
            return;
        }
        boolean z = false;
        DeviceInfo deviceInfo = this.connection;
        Boolean upgradeActive = null;
        // z2 becomes isConnected; z, the isAvailable value, turns true only when the device is
        // connected and not upgrading.
        boolean z2 = ((deviceInfo != null ? deviceInfo.state : null) == ConnectionState.CONNECTED);
        if (z2) {
            StatusResult statusResult = this.upgrade;
            boolean upgrading;
            if (statusResult != null) {
                if (statusResult.status != ResultStatus.IN_PROGRESS) {
                    upgradeActive = Boolean.FALSE;
                } else {
                    ConfirmationRequest request = (ConfirmationRequest) statusResult.data;
                    if (request != null) {
                        RequestType type = request.type;
                        if (type != null) {
                            // upgradeActive stays null, meaning not upgrading, when the status is
                            // IN_PROGRESS but has no request or type. For example, IN_PROGRESS
                            // with type PAUSED gives false, so a connected device stays available.
                            upgradeActive = Arrays.asList(RequestType.progressTypes).contains(type) && type != RequestType.PAUSED;
                        }
                    }
                }
                upgrading = Intrinsics.areEqual(upgradeActive, Boolean.TRUE);
            } else {
                upgrading = false;
            }
            if (!upgrading) {
                z = true;
            }
        }
        ObservableValue observableValue = this.isConnected;
        // Values are written only on change, so observers get no notice of repeated identical
        // states.
        if (!Intrinsics.areEqual(observableValue.getValue(), Boolean.valueOf(z2))) {
            observableValue.setValue(Boolean.valueOf(z2));
        }
        ObservableValue observableValue2 = this.isAvailable;
        if (!Intrinsics.areEqual(observableValue2.getValue(), Boolean.valueOf(z))) {
            observableValue2.setValue(Boolean.valueOf(z));
        }
    }

    /** connectedFlag under the name the application's background report reads it by. */
    public final ObservableValue connected = connectedFlag;

    /** The connection of the current target device, or null while there is none. */
    public final DeviceInfo currentTarget() {
        // Returns the connection field as is; it is null after a disconnect that no reconnecting
        // upgrade expects.
        return connection;
    }
}
