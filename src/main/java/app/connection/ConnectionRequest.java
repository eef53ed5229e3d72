package app.connection;

import app.bluetooth3.ConnectionState;
import app.bluetooth3.Device;
import app.bluetooth3.Transport;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;

import events.EventSource;

import java.util.function.Consumer;

/**
 * A request to connect to the device at address. The transport is chosen once the device's
 * service UUIDs are known; the subscriber is registered for the connection's publications; the
 * outcome goes to the result listener: ALREADY_CONNECTED when connected, IN_PROGRESS while the
 * link is being made, else the failure. Without a subscriber of its own the request makes one
 * ({@link LinkSubscriber}): the link's CONNECTED state ends it as connected, the link's error as
 * that failure.
 */
public class ConnectionRequest {
    public final String address;
    public Transport transport;
    public final EventSource subscriber;
    public final Consumer<BluetoothStatus> resultListener;
    /** Set once the request has ended (connected or failed); a later IN_PROGRESS is not reported. */
    private volatile boolean ended;

    public ConnectionRequest(String address, EventSource subscriber, Consumer<BluetoothStatus> resultListener) {
        this.address = address;
        this.subscriber = subscriber != null ? subscriber : new LinkSubscriber();
        this.resultListener = resultListener;
    }

    /** Ends the request with the given outcome (e.g. TIME_OUT when the device's UUIDs did not come). */
    public void complete(BluetoothStatus status) {
        end(status);
    }

    public void onConnected(Object unused) {
        end(BluetoothStatus.ALREADY_CONNECTED);
    }

    public void onFailed(BluetoothStatus status) {
        end(status);
    }

    public void onInProgress(Object unused) {
        if (!this.ended) {
            this.resultListener.accept(BluetoothStatus.IN_PROGRESS);
        }
    }

    private void end(BluetoothStatus status) {
        synchronized (this) {
            if (this.ended) {
                return;
            }
            this.ended = true;
        }
        if (M3.f_2.instance != null) {
            M3.f_2.getPublicationManager().unsubscribe(this.subscriber);
        }
        this.resultListener.accept(status);
    }

    /** Follows the link to the requested device: CONNECTED ends the request as connected, an error as failed. */
    final class LinkSubscriber implements DeviceEventListener {
        @Override
        public void onStateChanged(Device device, ConnectionState state) {
            if (device != null && address.equals(device.address) && state == ConnectionState.CONNECTED) {
                onConnected(null);
            }
        }

        @Override
        public void onError(Device device, BluetoothStatus status) {
            if (device != null && address.equals(device.address)) {
                onFailed(status);
            }
        }
    }
}
