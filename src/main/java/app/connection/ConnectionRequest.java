package app.connection;

import app.bluetooth3.Transport;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;

import events.EventSource;

import java.util.function.Consumer;

/**
 * A request to connect to the device at address. The transport is chosen once the device's
 * service UUIDs are known; the subscriber is registered for the connection's publications; the
 * outcome goes to the result listener: ALREADY_CONNECTED when connected, IN_PROGRESS while the
 * link is being made, else the failure.
 */
public class ConnectionRequest {
    public final String address;
    public Transport transport;
    public final EventSource subscriber;
    public final Consumer<BluetoothStatus> resultListener;

    public ConnectionRequest(String address, EventSource subscriber, Consumer<BluetoothStatus> resultListener) {
        this.address = address;
        this.subscriber = subscriber;
        this.resultListener = resultListener;
    }

    /** Ends the request with the given outcome (e.g. TIME_OUT when the device's UUIDs did not come). */
    public void complete(BluetoothStatus status) {
        this.resultListener.accept(status);
    }

    public void onConnected(Object unused) {
        this.resultListener.accept(BluetoothStatus.ALREADY_CONNECTED);
    }

    public void onFailed(BluetoothStatus status) {
        this.resultListener.accept(status);
    }

    public void onInProgress(Object unused) {
        this.resultListener.accept(BluetoothStatus.IN_PROGRESS);
    }
}
