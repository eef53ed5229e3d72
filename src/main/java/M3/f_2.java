package M3;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.util.Log;

import app.bluetooth3.ConnectionState;
import app.bluetooth3.Device;
import app.bluetooth3.Transport;
import app.bluetooth5.ReconnectionManager;
import app.core.Dependencies;
import app.manager.GaiaManager;
import app.publication.manager.PublicationManager;
import app.registry.ChannelRegistry;
import app.rfcomm.RfcommClient;
import app.rfcomm.TransportManager;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;

import concurrency.TaskExecutor;

import component.Component;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import plugin2.Channel;
import plugin2.Plugin;

import scheduling.TaskRegistry;

import session.ConnectionContext;

import transport.DataReceiver;

/**
 * The GAIA client of the app: one per process, built by {@link #prepare(Context)}. It wires the
 * publication manager, the RFCOMM transport, the GaiaManager, the reconnection observer and the
 * channel of the standard GAIA v3 features ({@link QtilV3Channel}, whose plugins carry out the
 * requests of their features); the app's vendor channels are added with
 * PublicationProtocolHandler.registerVendorChannels().
 */
public final class f_2 {
    /** Vendor id of the app's channel on GAIA v3 devices. */
    public static final int VENDOR_V3 = 0x0A2A;
    /** Vendor id of the app's channel on GAIA v1/v2 devices. */
    public static final int VENDOR_V1V2 = 0x0499;

    public static volatile f_2 instance;

    public final Context context;
    public final PublicationManager publicationManager;
    public final GaiaManager gaiaManager;
    public final TransportManager transportManager;
    public final ReconnectionManager reconnectionManager;
    /** Who carries out the requests of each feature, e.g. the plugin of the feature. */
    public final ConcurrentHashMap<Component, Consumer<Object>> requestHandlers = new ConcurrentHashMap<>();

    public f_2(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
        this.publicationManager = new PublicationManager();
        this.gaiaManager = new GaiaManager(publicationManager);
        Dependencies dependencies = gaiaManager.dependencies;
        this.transportManager = new TransportManager(publicationManager,
                (ConnectionContext) dependencies.sessionResolver, (DataReceiver) dependencies.profileCallback);
        this.reconnectionManager = new ReconnectionManager(TaskRegistry.getInstance(), publicationManager,
                transportManager, BluetoothAdapter.getDefaultAdapter());
    }

    /**
     * Builds the client once; later calls return the same one.
     */
    public static synchronized f_2 prepare(Context context) {
        f_2 service = instance;
        if (service == null) {
            service = new f_2(context);
            QtilV3Channel.register(service);
            instance = service;
        }
        return service;
    }

    private static f_2 require(String accessor) {
        f_2 service = instance;
        if (service == null) {
            throw new RuntimeException("GaiaClientService." + accessor + ": must call GaiaClientService.prepare() first");
        }
        return service;
    }

    public static PublicationManager getPublicationManager() {
        return require("getPublicationManager").publicationManager;
    }

    /** getPublicationManager() under the shrunken name the application class calls. */
    public static PublicationManager c() {
        return getPublicationManager();
    }

    public static GaiaManager getGaiaManager() {
        return require("getGaiaManager").gaiaManager;
    }

    public static TransportManager getTransportManager() {
        return require("getTransportManager").transportManager;
    }

    public static ReconnectionManager getReconnectionObserver() {
        return require("getReconnectionObserver").reconnectionManager;
    }

    /**
     * What the plugins and channels send through.
     */
    public static ConnectionContext getConnection() {
        return (ConnectionContext) require("getConnection").gaiaManager.dependencies.sessionResolver;
    }

    /**
     * The device of the current link while it is connected, else null.
     */
    public static Device getDevice() {
        f_2 service = instance;
        RfcommClient client = service != null ? service.transportManager.client() : null;
        return client != null && client.getState() == ConnectionState.CONNECTED ? client.device : null;
    }

    /**
     * Runs a request on the GAIA thread.
     */
    public static void execute(Object context, Runnable request) {
        TaskExecutor.getInstance().execute(request);
    }

    /**
     * Hands a request to the handler of the feature.
     *
     * @return false when no handler carries out requests of the feature (nothing is sent then).
     */
    public static boolean request(Component feature, Object request) {
        f_2 service = instance;
        Consumer<Object> handler = service != null ? service.requestHandlers.get(feature) : null;
        if (handler == null) {
            Log.w("GaiaClientService", "[request] no handler for " + feature + ", dropped: " + request);
            return false;
        }
        handler.accept(request);
        return true;
    }

    /**
     * Connects to the device at the address through the transport, with reconnection enabled.
     */
    public static BluetoothStatus connect(String address, Transport transport) {
        f_2 service = require("connect");
        ((AtomicBoolean) service.reconnectionManager.connectionState.enabled).set(true);
        return service.transportManager.connect(BluetoothAdapter.getDefaultAdapter(), new Device(address, transport));
    }

    /**
     * Disconnects on purpose: no reconnection follows.
     */
    public static void disconnect() {
        f_2 service = instance;
        if (service == null) {
            return;
        }
        ReconnectionManager reconnection = service.reconnectionManager;
        ((AtomicBoolean) reconnection.connectionState.connected).set(false);
        ((AtomicBoolean) reconnection.connectionState.enabled).set(false);
        reconnection.stopReconnecting();
        service.transportManager.disconnect();
    }

    /**
     * Disconnects, stops the version fetcher and the vendor channels, drops every subscriber,
     * publisher and scheduled task, and forgets the client.
     */
    public static synchronized void release() {
        f_2 service = instance;
        if (service == null) {
            return;
        }
        disconnect();
        service.reconnectionManager.resetGates();
        Dependencies dependencies = service.gaiaManager.dependencies;
        ((Plugin) dependencies.versionFetcher).stop();
        ChannelRegistry registry = (ChannelRegistry) dependencies.registry;
        for (Channel channel : registry.channels.values()) {
            channel.stop();
        }
        registry.channels.clear();
        service.publicationManager.clear();
        TaskRegistry.getInstance().cancelAll();
        instance = null;
    }
}
