package listeners;

import app.bluetooth3.ConnectionState;
import app.bluetooth3.Device;
import app.connection.DeviceEventListener;

import com.dalratix.hs.hpctrl.HpConApp;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;

/**
 * R8-merged subscriber; kind 1 is the application's connection listener: once the device is
 * disconnected the device repositories go back to their empty values (a running upgrade keeps
 * its state).
 */
public final class ConnectionSubscriber implements DeviceEventListener {
    public final int kind;
    public final Object owner;

    public ConnectionSubscriber(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(Device device, ConnectionState state) {
        if (state == ConnectionState.DISCONNECTED) {
            ((HpConApp) owner).resetRepositories(true);
        }
    }

    @Override
    public void onError(Device device, BluetoothStatus status) {
    }
}
