/*
 * Wires up a shared Dependencies object. The public constructor fills it with a channel registry,
 * two publishers, a profile callback, a session resolver and a version fetcher, and hooks the
 * publishers and two handlers to the given PublicationManager. A second GaiaManager over the same
 * Dependencies becomes the fetcher's listener. That instance's onError stops the fetcher and
 * pushes the error out through both publishers. registerHandler stores channels in the shared
 * registry map keyed by vendor, replacing any earlier channel with the same vendor.
 */
package app.manager;

import app.core.Dependencies;
import app.events.EventHandler;
import app.gaia.ErrorCode;
import app.handler.ResponseHandler;
import plugin2.Channel;
import callbacks.ProfileCallback;
import app.protocol.ProtocolConstant;
import app.publish.Publisher;
import app.registry.ChannelRegistry;
import session.ConnectionContext;
import app.publication.manager.PublicationManager;
import app.protocol.V2ApiVersionFetcher;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

public final class GaiaManager {

    public final Dependencies dependencies;

    public GaiaManager(PublicationManager dispatcher) {
        Dependencies dependencies = new Dependencies();
        dependencies.state = 0;
        dependencies.registry = new ChannelRegistry(17);
        Publisher corePublisher = new Publisher(6);
        dependencies.corePublisher = corePublisher;
        Publisher protocolPublisher = new Publisher(13);
        dependencies.protocolPublisher = protocolPublisher;
        ResponseHandler responseHandler = new ResponseHandler(3, dependencies);
        // This manager shares the same Dependencies, so it sees the fetcher and publishers that
        // are stored on it later in this constructor.
        GaiaManager listener = new GaiaManager(dependencies);
        EventHandler eventHandler = new EventHandler(1, dependencies);
        dependencies.profileCallback = new ProfileCallback(19, dependencies);
        dispatcher.register(corePublisher);
        dispatcher.register(protocolPublisher);
        dispatcher.subscribe(responseHandler);
        dispatcher.subscribe(eventHandler);
        // The resolver is built before the fetcher because the fetcher's constructor takes it.
        ConnectionContext sessionResolver = new ConnectionContext(dispatcher);
        dependencies.sessionResolver = sessionResolver;
        dependencies.versionFetcher = new V2ApiVersionFetcher(listener, sessionResolver);
        this.dependencies = dependencies;
    }

    public GaiaManager(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Registers a {@link Channel} under its key.
     *
     * @param channel
     *         the channel to register.
     */
    public void registerHandler(Channel channel) {
        ((ConcurrentHashMap) ((ChannelRegistry) dependencies.registry).channels).put(channel.vendor, channel);
    }

    /**
     * Handles when an error occurred asking for the API version.
     *
     * @param error
     *         the reason of the error.
     */
    public void onError(final ErrorCode error) {
        // Stops the fetcher first. Then it reports the error on the core publisher with 1, and as
        // a PROTOCOL_VERSION property error on the protocol publisher.
        Log.w("GaiaManagerImpl",
                "[onError] Not possible to discover API version as fetching the version resulted in error=" + error);
        ((V2ApiVersionFetcher) dependencies.versionFetcher).stop();
        ((Publisher) dependencies.corePublisher).notifyError(1, error);
        ProtocolConstant constant = ProtocolConstant.PROTOCOL_VERSION;
        ((Publisher) dependencies.protocolPublisher).notifyPropertyError(constant, error);
    }

}
