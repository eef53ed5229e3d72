package M3;

import android.util.Log;

import app.protocol.CommandHeader;
import app.publication.manager.PublicationManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import plugin2.Channel;
import plugin2.PluginState;

import session.ConnectionContext;

/**
 * The channel of the standard GAIA v3 features (vendor {@link V3Feature#VENDOR}). Once the device
 * reports GAIA 3 or later it starts the {@link CorePlugin}, which starts the plugin of each feature
 * the device supports; data from the device goes to the plugin of its feature id.
 */
public final class QtilV3Channel extends Channel {
    public final PublicationManager manager;
    public final CorePlugin core;
    /** The plugins by feature id, the core one included. */
    public final Map<Integer, V3Plugin> plugins = new ConcurrentHashMap<>();

    public QtilV3Channel(ConnectionContext connection, PublicationManager manager) {
        super(V3Feature.VENDOR, connection);
        this.manager = manager;
        this.core = new CorePlugin(this, connection, manager);
        add(core);
        add(new EarbudPlugin(connection, manager));
        add(new MusicProcessingPlugin(connection, manager));
        add(new BatteryPlugin(connection, manager));
        add(new EarbudFitPlugin(connection, manager));
        add(new HandsetServicePlugin(connection, manager));
        add(new VoiceProcessingPlugin(connection, manager));
        add(new GestureConfigurationPlugin(connection, manager));
        add(new UpgradePlugin(connection, manager));
    }

    private void add(V3Plugin plugin) {
        plugins.put(plugin.feature.id, plugin);
    }

    /**
     * The plugin of the feature, or null when this client has none.
     */
    public V3Plugin plugin(V3Feature feature) {
        return plugins.get(feature.id);
    }

    /**
     * Starts the plugin of a feature the device supports.
     *
     * @return false when this client has no plugin for it.
     */
    public boolean startFeature(V3Feature feature, int version) {
        V3Plugin plugin = plugins.get(feature.id);
        if (plugin == null || plugin == core) {
            return false;
        }
        plugin.featureVersion = version;
        plugin.start();
        return true;
    }

    @Override
    public void onData(byte[] data) {
        CommandHeader packet = CommandHeader.fromBytes(data);
        if (packet == null) {
            Log.w("QtilV3Channel", "[onData] too short to be a GAIA v3 packet.");
            return;
        }
        V3Plugin plugin = plugins.get(packet.header.id);
        if (plugin == null) {
            Log.w("QtilV3Channel", "[onData] no plugin for feature " + packet.header.id);
            return;
        }
        plugin.onReceivePacket(packet);
    }

    @Override
    public void onStarted(int gaiaVersion) {
        if (gaiaVersion >= 3) {
            core.start();
        } else {
            // The standard v3 features do not exist below GAIA 3: the channel stays idle.
            state.set(PluginState.STOPPED);
        }
    }

    @Override
    public void onStopped() {
        for (V3Plugin plugin : plugins.values()) {
            if (plugin != core) {
                plugin.stop();
            }
        }
        core.stop();
    }

    /**
     * Hands a request to the plugin of the feature while it runs.
     */
    public boolean request(V3Feature feature, Object request) {
        V3Plugin plugin = plugins.get(feature.id);
        if (plugin == null || plugin.state.get() == PluginState.STOPPED) {
            Log.w("QtilV3Channel", "[request] " + feature + " is not running, dropped: " + request);
            return false;
        }
        return plugin.handleRequest(request);
    }

    /**
     * Adds the channel to the GAIA client and makes each feature plugin the request handler of its
     * component.
     */
    public static QtilV3Channel register(f_2 service) {
        QtilV3Channel channel = new QtilV3Channel(
                (ConnectionContext) service.gaiaManager.dependencies.sessionResolver, service.publicationManager);
        service.gaiaManager.registerHandler(channel);
        for (V3Plugin plugin : channel.plugins.values()) {
            if (plugin != channel.core) {
                service.requestHandlers.put(plugin.feature.component, request -> channel.request(plugin.feature, request));
            }
        }
        return channel;
    }
}
