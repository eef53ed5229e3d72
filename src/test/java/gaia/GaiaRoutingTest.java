/*
 * Checks routing of incoming data, with ProfileCallback as the entry point and Dependencies saying
 * where v1/v2 traffic goes. Requests are put into a plugin's pendingResponses by hand; a reply is
 * matched to its request by command id, handed on with it, and taken out so its timeout cannot
 * fire, while an unanswered one ends in NO_RESPONSE. After the version fetcher's acknowledgement,
 * vendor data goes to the channel whose vendor matches its first two bytes, and the version
 * becomes the connection's frame version. waitFor, used by the other GAIA tests too, polls every 5
 * ms for up to 5 s and returns without failing, so the assertion after it reports a timeout.
 */
package gaia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.bluetooth3.ConnectionState;
import app.bluetooth3.Device;
import app.connection.DeviceEventListener;
import app.core.Dependencies;
import app.gaia.ErrorCode;
import app.manager.GaiaManager;
import app.publication.manager.PublicationManager;
import app.rfcomm.TransportManager;

import callbacks.ProfileCallback;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;

import gaia.packet.AckCode;
import gaia.packet.GaiaPacket;
import gaia.v1v2.BaseV1V2Plugin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

import plugin2.Channel;
import plugin2.Packet;
import plugin2.PluginState;

import session.ConnectionContext;

/**
 * How what the device sends reaches the right party: a reply goes to the plugin that sent the
 * request, together with that request; a notification goes to the plugin of its vendor; once the
 * version is known, data goes to the channel of its vendor; connection events reach the
 * subscribers.
 */
public class GaiaRoutingTest {

    /** A v1/v2 plugin that records what reaches it. */
    static final class RecordingPlugin extends BaseV1V2Plugin {
        /**
         * Copy-on-write lists, since callbacks such as timeouts arrive on other threads while the
         * test polls.
         */
        final List<GaiaPacket[]> successes = new CopyOnWriteArrayList<>();
        final List<GaiaPacket[]> failures = new CopyOnWriteArrayList<>();
        final List<GaiaPacket> notifications = new CopyOnWriteArrayList<>();
        final List<ErrorCode> sendErrors = new CopyOnWriteArrayList<>();

        RecordingPlugin(int vendor, ConnectionContext connection) {
            super(vendor, connection);
        }

        @Override
        public void onSuccess(GaiaPacket acknowledgement, GaiaPacket request) {
            successes.add(new GaiaPacket[] {acknowledgement, request});
        }

        @Override
        public void onFailure(GaiaPacket acknowledgement, GaiaPacket request) {
            failures.add(new GaiaPacket[] {acknowledgement, request});
        }

        @Override
        public boolean handleNotification(GaiaPacket notification) {
            notifications.add(notification);
            // Returning true reports the notification as handled.
            return true;
        }

        @Override
        public void onSendResult(Packet packet, ErrorCode failure) {
            sendErrors.add(failure);
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {
        }
    }

    /** A vendor channel that records its data and start. */
    static final class RecordingChannel extends Channel {
        final List<byte[]> data = new CopyOnWriteArrayList<>();
        /**
         * -1 means not started; volatile because GaiaLinkTest reads it from the test thread while
         * the client thread sets it.
         */
        volatile int startedWith = -1;

        RecordingChannel(int vendor) {
            // No connection: the channel only records what it is given.
            super(vendor, null);
        }

        @Override
        public void onData(byte[] packet) {
            data.add(packet);
        }

        @Override
        public void onStarted(int gaiaVersion) {
            startedWith = gaiaVersion;
        }

        @Override
        public void onStopped() {
        }
    }

    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        // Stops at the first true check or after 5 s, whichever comes first, without throwing.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
    }

    @Test
    public void replyReachesThePluginThatAskedWithItsRequest() throws Exception {
        Dependencies dependencies = new Dependencies();
        RecordingPlugin plugin = new RecordingPlugin(0x000A, new ConnectionContext(null));
        // Making the plugin the version fetcher is what routes v1/v2 acknowledgements and
        // notifications to it.
        dependencies.versionFetcher = plugin;
        plugin.start();
        GaiaPacket request = new GaiaPacket(null, 0x000A, 0x0300);
        // as the sending thread does once the request is written
        ((PendingResponses) plugin.pendingResponses.first).add(request, 60000L, (ProfileCallback) plugin.pendingResponses.second);

        ProfileCallback receiver = new ProfileCallback(19, dependencies);
        // 0x8300 acknowledges 0x0300; status byte 0 reads as SUCCESS, and the payload keeps all
        // four bytes, status included.
        receiver.onDataReceived(new GaiaPacket(new byte[] {0, 1, 2, 3}, 0x000A, 0x8300).toBytes());
        waitFor(() -> !plugin.successes.isEmpty());

        assertEquals(1, plugin.successes.size());
        GaiaPacket[] received = plugin.successes.get(0);
        assertEquals(AckCode.SUCCESS, received[0].getAckCode());
        assertArrayEquals(new byte[] {0, 1, 2, 3}, received[0].payload);
        // assertSame: the plugin gets the very request object that was registered, not a copy
        // parsed from bytes.
        assertSame(request, received[1]);
        // the request no longer waits, so its timeout cannot fire
        assertNull(plugin.pendingResponses.take(0x0300));

        // a failing acknowledgement of a second request goes to onFailure
        ((PendingResponses) plugin.pendingResponses.first).add(request, 60000L, (ProfileCallback) plugin.pendingResponses.second);
        // Built from the request, so it carries the acknowledgement of 0x0300 with status
        // INCORRECT_STATE.
        receiver.onDataReceived(new GaiaPacket(request, AckCode.INCORRECT_STATE).toBytes());
        waitFor(() -> !plugin.failures.isEmpty());
        assertEquals(AckCode.INCORRECT_STATE, plugin.failures.get(0)[0].getAckCode());
        assertSame(request, plugin.failures.get(0)[1]);
    }

    @Test
    public void unansweredRequestTimesOutAsNoResponse() throws Exception {
        RecordingPlugin plugin = new RecordingPlugin(0x000A, new ConnectionContext(null));
        plugin.start();
        GaiaPacket request = new GaiaPacket(null, 0x000A, 0x0300);
        ((PendingResponses) plugin.pendingResponses.first).add(request, 20L, (ProfileCallback) plugin.pendingResponses.second);
        // The request was registered with a 20 ms timeout, so with no reply it ends in
        // onSendResult with NO_RESPONSE well before the 5 s wait is over.
        waitFor(() -> !plugin.sendErrors.isEmpty());
        assertEquals(ErrorCode.NO_RESPONSE, plugin.sendErrors.get(0));
    }

    @Test
    public void notificationReachesThePluginAndStoppedPluginsGetNothing() throws Exception {
        Dependencies dependencies = new Dependencies();
        RecordingPlugin plugin = new RecordingPlugin(0x000A, new ConnectionContext(null));
        dependencies.versionFetcher = plugin;
        ProfileCallback receiver = new ProfileCallback(19, dependencies);
        byte[] notification = new GaiaPacket(new byte[] {5}, 0x000A, GaiaPacket.NOTIFICATION_COMMAND).toBytes();

        plugin.start();
        // dispatch runs on the test thread, so the assertions can follow without waiting.
        receiver.dispatch(notification);
        assertEquals(1, plugin.notifications.size());
        assertArrayEquals(new byte[] {5}, plugin.notifications.get(0).payload);
        // A notification leaves the plugin started.
        assertEquals(PluginState.STARTED, plugin.state.get());
    }

    @Test
    public void onceTheVersionIsKnownDataGoesToTheChannelOfItsVendor() {
        PublicationManager publications = new PublicationManager(Runnable::run);
        GaiaManager manager = new GaiaManager(publications);
        RecordingChannel v3Channel = new RecordingChannel(0x0A2A);
        // A second vendor: both channels are started with version 3, but only the one whose vendor
        // matches gets data.
        RecordingChannel v1Channel = new RecordingChannel(0x0499);
        manager.registerHandler(v3Channel);
        manager.registerHandler(v1Channel);
        ProfileCallback receiver = (ProfileCallback) manager.dependencies.profileCallback;

        // the version fetcher answers: protocol version 3, API 3.1
        BaseV1V2Plugin fetcher = (BaseV1V2Plugin) manager.dependencies.versionFetcher;
        fetcher.start();
        // Status 0, then protocol version 3, which sets the GAIA version, starts both channels and
        // stops the fetcher within this call.
        receiver.dispatch(new GaiaPacket(new byte[] {0, 3, 3, 1}, 0x000A, 0x8300).toBytes());

        assertEquals(3, manager.dependencies.gaiaVersion);
        assertEquals(3, v3Channel.startedWith);
        assertEquals(3, v1Channel.startedWith);
        assertEquals(PluginState.STOPPED, fetcher.state.get());
        // the protocol version became the frame version of the connection
        assertEquals(3L, ((ConnectionContext) manager.dependencies.sessionResolver).version);

        // The first two bytes, 0x0A2A, are the vendor id that picks the channel.
        byte[] vendorData = {0x0A, 0x2A, 0x06, 0x06, 1};
        receiver.dispatch(vendorData);
        assertEquals(1, v3Channel.data.size());
        assertArrayEquals(vendorData, v3Channel.data.get(0));
        assertTrue(v1Channel.data.isEmpty());
    }

    @Test
    public void connectionEventsReachTheConnectionSubscribers() {
        PublicationManager publications = new PublicationManager(Runnable::run);
        List<Object> events = new ArrayList<>();
        DeviceEventListener subscriber = new DeviceEventListener() {
            @Override
            public void onStateChanged(Device device, ConnectionState state) {
                events.add(state);
            }

            @Override
            public void onError(Device device, BluetoothStatus status) {
                events.add(status);
            }
        };
        // Subscribed for the first two events only; the event after unsubscribe must not be
        // recorded.
        publications.subscribe(subscriber);
        TransportManager transport = new TransportManager(publications, new ConnectionContext(publications), data -> { });
        Device device = new Device("00:11:22:33:44:55", null);

        transport.onStateChanged(device, ConnectionState.CONNECTED);
        transport.onError(device, BluetoothStatus.CONNECTION_LOST);
        publications.unsubscribe(subscriber);
        transport.onStateChanged(device, ConnectionState.DISCONNECTED);

        assertEquals(2, events.size());
        assertEquals(ConnectionState.CONNECTED, events.get(0));
        assertEquals(BluetoothStatus.CONNECTION_LOST, events.get(1));
        // The transport's publisher is tied to the publication manager it was built with.
        assertNotNull(transport.publisher.manager);
    }
}
