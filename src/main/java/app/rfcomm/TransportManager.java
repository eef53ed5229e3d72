package app.rfcomm;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.google.android.gms.internal.measurement.K1;

import app.bluetooth3.ConnectionState;
import app.bluetooth3.Device;
import app.connection.DeviceEventListener;
import app.publication.manager.PublicationManager;
import app.publish.Publisher;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;

import events.StatusEvent;

import session.ConnectionContext;

import transport.DataReceiver;

/**
 * Holds the RFCOMM client of the current device and publishes its state changes and errors to the
 * connection subscribers. It is the transport manager role of the R8-merged {@link K1} (K1(publications)):
 * the first commit's connection request (RfcommClientSession.connectToUuids) and reconnection read and
 * write the current client as K1.o, and hand the client's events here through a kind-27 K1.
 */
public final class TransportManager extends K1 implements DeviceEventListener {
    public final Publisher publisher;
    public final ConnectionContext connection;
    public final DataReceiver receiver;

    public TransportManager(PublicationManager publications, ConnectionContext connection, DataReceiver receiver) {
        super(publications);
        this.publisher = (Publisher) this.p;
        this.connection = connection;
        this.receiver = receiver;
        publications.register(publisher);
    }

    /** The current RFCOMM client (K1.o), or null. */
    public RfcommClient client() {
        return (RfcommClient) this.o;
    }

    /**
     * Connects to the device; a client for another device must be disconnected first.
     */
    public BluetoothStatus connect(BluetoothAdapter adapter, Device device) {
        if (device.transport == null) {
            Log.w("TransportManager", "[connect] transport is null");
            return BluetoothStatus.NO_TRANSPORT_FOUND;
        }
        RfcommClient current = client();
        boolean same = current != null && device.equals(current.device);
        if (current != null && !same && current.getState() == ConnectionState.CONNECTED) {
            Log.w("TransportManager",
                    "[connect] already connected to a different device or through a different transport: call disconnect() first.");
            return BluetoothStatus.INCORRECT_STATE;
        }
        if (current == null || !same) {
            if (current != null) {
                current.disconnect();
            }
            current = new RfcommClient(device, receiver, this);
            this.o = current;
            connection.link = current;
        }
        if (adapter == null) {
            return BluetoothStatus.NO_BLUETOOTH;
        }
        BluetoothDevice bluetoothDevice = BluetoothAdapter.checkBluetoothAddress(device.address)
                ? adapter.getRemoteDevice(device.address) : null;
        return current.connect(adapter, bluetoothDevice);
    }

    public void disconnect() {
        RfcommClient current = client();
        if (current != null) {
            current.disconnect();
        }
    }

    /**
     * Told whether the remote transport can still be reached; when it cannot (Bluetooth off), the
     * link is closed.
     */
    public void remoteTransportChanged(boolean available) {
        if (!available) {
            disconnect();
        }
    }

    @Override
    public void onStateChanged(Device device, ConnectionState state) {
        // A client that the connection request made (and stored as K1.o) becomes the link the plugins send
        // through.
        RfcommClient current = client();
        if (current != null && current.device.equals(device)) {
            connection.link = current;
        }
        publisher.post(new StatusEvent(device, 1, state));
    }

    @Override
    public void onError(Device device, BluetoothStatus status) {
        publisher.post(new StatusEvent(device, 2, status));
    }
}
