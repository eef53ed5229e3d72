package state;

import app.bluetooth3.ConnectionState;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The flags the reconnection observer decides on.
 */
public final class ReconnectionState {
    /** Reconnection is allowed: a connection was asked for. */
    public final AtomicBoolean enabled = new AtomicBoolean(false);
    /** A reconnection is under way. */
    public final AtomicBoolean reconnecting = new AtomicBoolean(false);
    /** An upgrade runs, so the device is expected to reboot and come back. */
    public final AtomicBoolean upgrading = new AtomicBoolean(false);
    public final AtomicBoolean bluetoothEnabled = new AtomicBoolean(false);
    /** Reconnection waits, e.g. while the device hands over. */
    public final AtomicBoolean paused = new AtomicBoolean(false);
    public final AtomicBoolean handoverPending = new AtomicBoolean(false);
    /** The device was connected and was not disconnected on purpose. */
    public final AtomicBoolean connected = new AtomicBoolean(false);
    /** A reconnection is to start as soon as it is enabled. */
    public final AtomicBoolean pending = new AtomicBoolean(false);
    public final AtomicReference<ConnectionState> connection = new AtomicReference<>(ConnectionState.DISCONNECTED);
}
