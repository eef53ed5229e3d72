/*
 * Runs one RFCOMM link through the states DISCONNECTED, CONNECTING, CONNECTED and DISCONNECTING,
 * held in an atomic reference. connect checks the state and its inputs on the caller's thread,
 * then opens the socket on a daemon thread. onConnected then wraps the streams in a Communicator
 * whose stop callback, onLinkStopped, returns the state to DISCONNECTED. disconnect stops that
 * communicator, and reconnect repeats connect with the default adapter. disconnect and
 * onLinkStopped use getAndSet to skip a DISCONNECTED report when the state already was
 * DISCONNECTED.
 */
package app.rfcomm;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import app.bluetooth3.ConnectionState;
import app.bluetooth3.Device;
import app.connection.DeviceEventListener;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicReference;

import transport.Communicator;
import transport.DataReceiver;

/**
 * The RFCOMM link to one device. It connects on its own thread, then hands the frames read to the
 * receiver and reports its state changes and errors to the listener.
 */
public final class RfcommClient {
    public final Device device;
    public final DataReceiver receiver;
    public final DeviceEventListener listener;
    /**
     * Volatile because the connect thread writes it while disconnect may read it on another
     * thread; null while no link runs.
     */
    public volatile Communicator communicator;
    public final AtomicReference<ConnectionState> state = new AtomicReference<>(ConnectionState.DISCONNECTED);

    public RfcommClient(Device device, DataReceiver receiver, DeviceEventListener listener) {
        this.device = device;
        this.receiver = receiver;
        this.listener = listener;
    }

    public ConnectionState getState() {
        return state.get();
    }

    /**
     * Starts connecting to the device through the GAIA RFCOMM service of the device's transport.
     *
     * @return IN_PROGRESS when started, or why it was not.
     */
    public BluetoothStatus connect(BluetoothAdapter adapter, BluetoothDevice bluetoothDevice) {
        // The state is checked first, so a client that is already connected answers
        // ALREADY_CONNECTED even when the adapter is null.
        ConnectionState current = state.get();
        if (current == ConnectionState.CONNECTED) {
            Log.w("RfcommClient", "[connect] Client is already connected.");
            return BluetoothStatus.ALREADY_CONNECTED;
        }
        if (current == ConnectionState.CONNECTING) {
            return BluetoothStatus.IN_PROGRESS;
        }
        if (adapter == null) {
            return BluetoothStatus.NO_BLUETOOTH;
        }
        if (bluetoothDevice == null) {
            return BluetoothStatus.DEVICE_NOT_FOUND;
        }
        if (device.transport == null || device.transport.uuid == null) {
            return BluetoothStatus.NO_TRANSPORT_FOUND;
        }
        // Two callers may both read DISCONNECTED; only one wins this swap and starts a thread, and
        // the other gets IN_PROGRESS.
        if (!state.compareAndSet(current, ConnectionState.CONNECTING)) {
            return BluetoothStatus.IN_PROGRESS;
        }
        listener.onStateChanged(device, ConnectionState.CONNECTING);
        Thread thread = new Thread(() -> {
            BluetoothSocket socket = null;
            try {
                socket = bluetoothDevice.createRfcommSocketToServiceRecord(device.transport.uuid);
                try {
                    // a running discovery slows the connection down
                    adapter.cancelDiscovery();
                } catch (SecurityException e) {
                    Log.w("RfcommClient", "[connect] discovery not cancelled: " + e.getMessage());
                }
                socket.connect();
                // In that case disconnect has already swapped the state to DISCONNECTED and
                // reported it, so the socket is closed and no further event is sent.
                if (state.get() != ConnectionState.CONNECTING) {
                    // disconnected while the socket was opening
                    socket.close();
                    return;
                }
                onConnected(socket.getInputStream(), socket.getOutputStream(), socket);
            } catch (IOException | SecurityException e) {
                Log.w("RfcommClient", "[connect] connection failed: " + e.getMessage());
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException ignored) {
                        // already failing
                    }
                }
                state.set(ConnectionState.DISCONNECTED);
                // The error is reported before the state change, so listeners see why before they
                // see DISCONNECTED.
                listener.onError(device, BluetoothStatus.CONNECTION_FAILED);
                listener.onStateChanged(device, ConnectionState.DISCONNECTED);
            }
        }, "RfcommConnectThread");
        // A daemon thread does not hold the JVM open while the socket blocks in connect.
        thread.setDaemon(true);
        thread.start();
        // IN_PROGRESS only means the attempt started; its outcome arrives later through the
        // listener.
        return BluetoothStatus.IN_PROGRESS;
    }

    /**
     * Connects again to the same device with the default adapter.
     */
    public BluetoothStatus reconnect() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice bluetoothDevice = null;
        // getRemoteDevice throws on an invalid address, so such an address leaves the device null
        // and connect answers DEVICE_NOT_FOUND, unless the state or a null adapter decides first.
        if (adapter != null && BluetoothAdapter.checkBluetoothAddress(device.address)) {
            bluetoothDevice = adapter.getRemoteDevice(device.address);
        }
        return connect(adapter, bluetoothDevice);
    }

    /**
     * Starts the communication over an open link.
     */
    public void onConnected(InputStream input, OutputStream output, Closeable socket) {
        // Stops any earlier communicator so that only one reads the link.
        Communicator previous = communicator;
        if (previous != null) {
            previous.stop();
        }
        Communicator created = new Communicator(input, output, socket, receiver, this::onLinkStopped);
        communicator = created;
        // The state is set before start, so if the link stops at once, onLinkStopped finds
        // CONNECTED and reports DISCONNECTED.
        state.set(ConnectionState.CONNECTED);
        created.start();
        if (state.get() != ConnectionState.CONNECTED) {
            // the link stopped at once, and onLinkStopped has reported it
            return;
        }
        Log.i("RfcommClient", "[onSocketConnected] Successful connection to device: " + device.address);
        listener.onStateChanged(device, ConnectionState.CONNECTED);
    }

    /**
     * Closes the link; the client can connect again later.
     */
    public void disconnect() {
        Communicator current = communicator;
        if (current == null) {
            // Without a communicator, for example while still CONNECTING, the swap reports
            // DISCONNECTED only if the state was something else.
            if (state.getAndSet(ConnectionState.DISCONNECTED) != ConnectionState.DISCONNECTED) {
                listener.onStateChanged(device, ConnectionState.DISCONNECTED);
            }
            return;
        }
        state.set(ConnectionState.DISCONNECTING);
        listener.onStateChanged(device, ConnectionState.DISCONNECTING);
        // The final DISCONNECTED report comes afterwards from onLinkStopped, which stop triggers.
        current.stop();
    }

    private void onLinkStopped(Boolean failed) {
        communicator = null;
        ConnectionState previous = state.getAndSet(ConnectionState.DISCONNECTED);
        if (previous == ConnectionState.DISCONNECTED) {
            return;
        }
        // Only TRUE adds CONNECTION_LOST; null or false, as after a requested stop, gives just the
        // state change.
        if (Boolean.TRUE.equals(failed)) {
            listener.onError(device, BluetoothStatus.CONNECTION_LOST);
        }
        listener.onStateChanged(device, ConnectionState.DISCONNECTED);
    }
}
