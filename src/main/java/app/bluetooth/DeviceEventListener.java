/*
 * Receives device error and state events for one of two owners, chosen by kind. With kind 0 the
 * owner is a DeviceManager: events are matched by address against its current device, and state
 * changes are written into that device and republished through the manager's store. Any other kind
 * treats the owner as the application and resets its repositories when a device disconnects.
 */
package app.bluetooth;

import app.bluetooth3.ConnectionState;
import app.bluetooth3.Device;
import app.result.OperationResult;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;
import com.dalratix.hs.hpctrl.HpConApp;

import j6.Intrinsics;

public final class DeviceEventListener implements app.connection.DeviceEventListener {
    public final int kind;
    public final Object owner;

    public DeviceEventListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onError(Device device, BluetoothStatus status) {
        switch (kind) {
            case 0:
                DeviceManager manager = (DeviceManager) owner;
                DeviceInfo current = manager.getCurrentDevice();
                // A null device yields an empty address, so it only matches a current device whose
                // address was also null or empty.
                String address = device != null ? device.address : "";

                if (current == null || !current.address.equals(address)) {
                    return;
                }

                OperationResult result = (OperationResult) manager.store.value;
                break;
            default:
                Intrinsics.e(device, "link");
                Intrinsics.e(status, "reason");
                break;
        }
    }

    @Override
    public final void onStateChanged(Device device, ConnectionState state) {
        switch (kind) {
            case 0:
                DeviceManager manager = (DeviceManager) owner;
                DeviceInfo current = manager.getCurrentDevice();
                // The device must be non-null here, because its address is read without the guard
                // onError uses.
                String address = device.address;

                if (current != null && current.address.equals(address)) {
                    // State is set on the DeviceInfo held by the current result itself, so holders
                    // of the old result see it too; the new OperationResult then republishes the
                    // same object.
                    current.state = state;

                    OperationResult result = new OperationResult(current);
                    manager.store.update(result);
                }
                break;
            default:
                // Only DISCONNECTED triggers the reset, always with false; every other state is
                // ignored.
                if (state == ConnectionState.DISCONNECTED) {
                    ((HpConApp) owner).resetRepositories(false);
                }
                break;
        }
    }
}
