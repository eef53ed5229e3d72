package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.bluetooth.DeviceInfo;
import app.bluetooth.DeviceManager;
import app.bluetooth3.ConnectionState;
import app.bluetooth3.Device;
import app.connection.state.ConnectionStateMonitor;
import app.result.OperationResult;
import app.result.StatusResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import repository.ServiceContext;

import upgrade.ConfirmationRequest;
import upgrade.RequestType;

/**
 * The connection monitor's rules: its flags follow the earbuds' link as the device manager's listener hears
 * it, an upgrade in progress keeps the earbuds unavailable, and only while the upgrade reboots or reconnects the
 * earbuds does a lost link leave both flags as they were.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionMonitorRulesTest {
    private final DeviceManager devices = new DeviceManager();
    private final ServiceContext upgrade = new ServiceContext(null);
    private final ConnectionStateMonitor monitor = new ConnectionStateMonitor(devices, upgrade);
    private final Device link = new Device("00:11:22:33:44:55", null);

    private void linkBecomes(ConnectionState state) {
        devices.listener.onStateChanged(link, state);
        ShadowLooper.idleMainLooper();
    }

    private void upgradeAt(StatusResult status) {
        upgrade.upgradeStatus.setValue(status);
        ShadowLooper.idleMainLooper();
    }

    private void assertFlags(boolean connected, boolean available) {
        assertEquals(connected, monitor.isConnected.getValue());
        assertEquals(available, monitor.isAvailable.getValue());
    }

    @Test
    public void theFlagsFollowTheLinkAndAnUpgradeRebootKeepsThem() {
        monitor.observe();
        // The user chose the earbuds (TaskRunnable kind 1 stores them), then their link comes up.
        devices.store.setValue(new OperationResult(new DeviceInfo("Buds", link.address)));
        linkBecomes(ConnectionState.CONNECTED);
        assertFlags(true, true);

        upgradeAt(StatusResult.inProgress(ConfirmationRequest.ofState(RequestType.UPLOAD)));
        assertFlags(true, false);
        // The earbuds reboot into the new firmware: the lost link is expected and changes nothing.
        upgradeAt(StatusResult.inProgress(ConfirmationRequest.ofState(RequestType.REBOOT)));
        linkBecomes(ConnectionState.DISCONNECTED);
        assertFlags(true, false);
        assertEquals(link.address, monitor.currentTarget().address);
        linkBecomes(ConnectionState.CONNECTED);
        upgradeAt(StatusResult.inProgress(ConfirmationRequest.ofState(RequestType.VERIFICATION)));
        assertFlags(true, false);
        upgradeAt(StatusResult.success(ConfirmationRequest.ofState(RequestType.COMPLETE)));
        assertFlags(true, true);

        // Without an upgrade that expects it, a lost link clears both flags and the target.
        linkBecomes(ConnectionState.DISCONNECTED);
        assertFlags(false, false);
        assertNull(monitor.currentTarget());
    }
}
