package plugin2;

import java.util.concurrent.atomic.AtomicReference;
import session.ConnectionContext;

/**
 * Abstract transport channel with a started / stopped state.
 */
public abstract class Channel {

    /**
     * The current state, of type {@link PluginState}
     */
    public final AtomicReference state = new AtomicReference<PluginState>(PluginState.STOPPED);

    /**
     * This channel vendor.
     */
    public final int vendor;

    /**
     * The connection.
     */
    public final ConnectionContext connection;

    /**
     * Constructor.
     *
     * @param connection The Gaia connection.
     */
    public Channel(int vendor, ConnectionContext connection) {
        this.vendor = vendor;
        this.connection = connection;
    }

    public abstract void onData(byte[] packet);

    public abstract void onStarted(int gaiaVersion);

    public abstract void onStopped();

    /**
     * Hands a frame of this channel's vendor to onData (the library's name for it, used by the merged
     * TaskRunnable's kind 24).
     */
    public final void handleData(byte[] packet) {
        this.onData(packet);
    }

    /**
     * The library resets a channel when the device hands over; only the merged MultiplexConsumer's
     * kind 3 (which nothing constructs) calls it. A channel here holds nothing to reset.
     */
    public void reset() {
    }

    /**
     * Stops this channel if it is started.
     * <p>
     * Calling this method several times is not an error.
     */
    public final void stop() {
        // This loops until this call moves the state from STARTED to STOPPED. If any other state
        // is seen, the channel is not started and the call returns without onStopped. So onStopped
        // runs at most once for each stop that follows a start.
        while (!this.state.compareAndSet(PluginState.STARTED, PluginState.STOPPED)) {
            if (this.state.get() != PluginState.STARTED) {
                return;
            }
        }

        this.onStopped();
    }


}
