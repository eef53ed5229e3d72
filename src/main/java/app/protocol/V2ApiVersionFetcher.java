/*
 * Fetches the device's API version over GAIA with command 768, then uses the reply to configure
 * the connection. On success it stores the GAIA version in the shared Dependencies and publishes
 * the protocol version and four payload sizes. It then starts every registered channel that is
 * still stopped, passing that version. Failed acknowledgements and failed sends for command 768
 * are reported to the GaiaManager listener as an ErrorCode. Any other command is ignored.
 */
package app.protocol;

import android.util.Log;

import app.consumers.LongValueConsumer;
import app.consumers.PayloadSizeConsumer;
import app.gaia.ErrorCode;
import app.gaia.PayloadSize;
import app.manager.GaiaManager;
import app.registry.ChannelRegistry;
import app.core.Dependencies;
import app.publish.Publisher;

import app.binding.BindingAdapters;

import gaia.packet.AckCode;
import gaia.packet.GaiaPacket;
import gaia.v1v2.BaseV1V2Plugin;

import plugin2.Channel;
import plugin2.Packet;
import plugin2.PluginState;
import session.ConnectionContext;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class V2ApiVersionFetcher extends BaseV1V2Plugin {
    public final GaiaManager listener;

    @Override
    public final void onStart() {
        // The request carries no payload; only command 768 on this plugin's vendor is sent.
        GaiaPacket packet = new GaiaPacket(null, vendor, 768);
        this.send(packet);
    }

    /** Asks for the API version again (the request onStart sends); the merged MultiplexConsumer's kind 3 calls it. */
    public final void fetch() {
        onStart();
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onSuccess(GaiaPacket acknowledgement, GaiaPacket request) {
        if (acknowledgement.command == 768) {
            // The version bytes are read starting from payload offset 1, so the payload's first
            // byte is not part of ApiVersion.
            ApiVersion apiVersion = new ApiVersion(BindingAdapters.sliceFrom(1, acknowledgement.payload));
            Dependencies dependencies = this.listener.dependencies;
            ((V2ApiVersionFetcher) dependencies.versionFetcher).stop();
            int gaiaVersion = apiVersion.gaiaVersion;
            dependencies.gaiaVersion = gaiaVersion;
            ((Publisher) dependencies.corePublisher).put(1, gaiaVersion);
            Publisher queue = (Publisher) dependencies.protocolPublisher;
            queue.post(new LongValueConsumer(apiVersion.protocolVersion));
            // Each of the four payload sizes is posted with the same arguments, 254 and 1.
            queue.post(new PayloadSizeConsumer(PayloadSize.MAX_RX_PAYLOAD, 254, 1));
            queue.post(new PayloadSizeConsumer(PayloadSize.MAX_TX_PAYLOAD, 254, 1));
            queue.post(new PayloadSizeConsumer(PayloadSize.OPTIMUM_RX_PAYLOAD, 254, 1));
            queue.post(new PayloadSizeConsumer(PayloadSize.OPTIMUM_TX_PAYLOAD, 254, 1));

            ChannelRegistry registry = (ChannelRegistry) dependencies.registry;
            Collection channels = ((ConcurrentHashMap) registry.channels).values();
            Iterator iterator = channels.iterator();

            // starts every channel that is still stopped with the reported GAIA version
            while (iterator.hasNext()) {
                Channel channel = (Channel) iterator.next();
                AtomicReference state = channel.state;
                PluginState stopped = PluginState.STOPPED;
                PluginState started = PluginState.STARTED;
                // The compare-and-set makes only one caller move a channel from STOPPED to
                // STARTED, so onStarted runs once per start. If the state is already something
                // other than STOPPED, the loop exits and the channel is left alone.
                do {
                    if (state.compareAndSet(stopped, started)) {
                        channel.onStarted(gaiaVersion);
                        break;
                    }
                } while (state.get() == stopped);
            }
        }
    }

    @Override
    public final void onFailure(GaiaPacket acknowledgement, GaiaPacket request) {
        AckCode ackCode = acknowledgement.getAckCode();
        if (acknowledgement.command == 768) {
            ErrorCode errorCode;
            // maps the acknowledgement status to an error category
            switch (ackCode.ordinal()) {
                case 3:
                    errorCode = ErrorCode.NOT_SUPPORTED;
                    break;
                case 4:
                case 6:
                    errorCode = ErrorCode.AUTHENTICATION;
                    break;
                case 5:
                case 8:
                    errorCode = ErrorCode.NOT_AVAILABLE;
                    break;
                case 7:
                    errorCode = ErrorCode.MALFORMED_REQUEST;
                    break;
                default:
                    errorCode = ErrorCode.UNKNOWN;
                    break;
            }
            this.listener.onError(errorCode);
        }
    }

    @Override
    public final void onSendResult(Packet packet, ErrorCode error) {
        // A packet that is not a GaiaPacket is only logged, and the listener is not told.
        if (!(packet instanceof GaiaPacket)) {
            Log.w("V2ApiVersionFetcher", "[onFailed] Failed to fetch the API, reason=" + error);
        } else {
            if (((GaiaPacket) packet).command == 768) {
                this.listener.onError(error);
            }
        }
    }

    @Override
    public final boolean handleNotification(GaiaPacket notification) {
        // Returning false leaves every notification unclaimed by this plugin.
        return false;
    }

    public V2ApiVersionFetcher(GaiaManager listener, ConnectionContext connection) {
        // The 10 goes to the base plugin together with the connection.
        super(10, connection);
        this.listener = listener;
    }

    @Override
    public final long getClock() {
        return 5000L;
    }
}
