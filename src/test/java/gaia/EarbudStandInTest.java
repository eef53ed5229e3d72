/*
 * Drives the app's GAIA client end to end against the shadowed earbud device through the shadow
 * RFCOMM socket, with f_2 prepared before use and released after each test. A vendor channel for
 * 0x0A2A is registered before connecting; it parses each raw vendor frame into a CommandHeader and
 * passes it to its plugin, which records every packet reaching onPacketReceived in arrival order.
 * Once version discovery has set the GAIA version and the frame version to 3 and the plugin is
 * started, the test sends a read and then a set command. Its assertions index into that ordered
 * list, so the order of the device's replies matters.
 */
package gaia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;

import M3.f_2;

import app.bluetooth3.Transport;
import app.gaia.ErrorCode;
import app.protocol.CommandHeader;
import app.protocol.PacketType;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;

import earbud.Earbud;
import earbud.ShadowEarbudDevice;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import static gaia.GaiaRoutingTest.waitFor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import plugin2.Channel;
import plugin2.Packet;
import plugin2.Plugin;
import plugin2.PluginState;

import session.ConnectionContext;

/**
 * The app's GAIA client against the stand-in earbud through the shadow RFCOMM socket: it connects,
 * learns the GAIA version, reads a value of the vendor channel and sets another one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowEarbudDevice.class)
public class EarbudStandInTest {

    /** The vendor channel of the test: hands the device's data to a plugin that records it. */
    static final class VendorChannel extends Channel {
        /**
         * Built in the constructor on the same ConnectionContext as the channel, so the channel
         * and its plugin share one connection; the test reaches the plugin through this field.
         */
        final VendorPlugin plugin;

        VendorChannel(ConnectionContext connection) {
            // The channel is keyed by vendor 0x0A2A, the same id its plugin and the commands built
            // in the test use.
            super(0x0A2A, connection);
            plugin = new VendorPlugin(connection);
        }

        @Override
        public void onData(byte[] data) {
            // The manager hands over raw bytes; they are parsed into a CommandHeader here so that
            // the plugin's receive path gets a packet with header and payload split out.
            plugin.onReceivePacket(CommandHeader.fromBytes(data));
        }

        @Override
        public void onStarted(int gaiaVersion) {
            // The plugin starts only when the channel does, so the plugin reaching STARTED is the
            // signal the test waits for.
            plugin.start();
        }

        @Override
        public void onStopped() {
            // Stopping the channel also stops the plugin, so no plugin keeps running after its
            // channel has stopped.
            plugin.stop();
        }
    }

    /**
     * Records what the device sends back; the list is copy-on-write because packets arrive on the
     * client's threads while the test thread polls its size.
     */
    static final class VendorPlugin extends Plugin {
        final List<CommandHeader> received = new CopyOnWriteArrayList<>();

        VendorPlugin(ConnectionContext connection) {
            super(0x0A2A, connection);
        }

        @Override
        public long getClock() {
            return 10000L;
        }

        @Override
        public void onSendResult(Packet packet, ErrorCode failure) {
        }

        @Override
        public void onPacketReceived(Packet response, Packet request) {
            // Responses and notifications both land here in arrival order; the cast holds because
            // every packet comes from CommandHeader.fromBytes in the channel.
            received.add((CommandHeader) response);
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {
        }
    }

    @After
    public void release() {
        // Runs after each test, even a failing one, pairing with the prepare call made in the
        // test.
        f_2.release();
    }

    @Test
    public void readsAValueAndSetsOne() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The Bluetooth permissions are granted through the shadow application before prepare and
        // connect are called.
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        f_2.prepare(application);
        VendorChannel channel = new VendorChannel(f_2.getConnection());
        // The channel is registered before connect so it is in place when version discovery starts
        // the vendor channels.
        f_2.getGaiaManager().registerHandler(channel);
        VendorPlugin plugin = channel.plugin;

        // The connection completes asynchronously, which is why connect reports IN_PROGRESS and
        // everything after it waits by polling.
        BluetoothStatus status = f_2.connect("00:11:22:33:44:55",
                new Transport(UUID.fromString("00001107-d102-11e1-9b23-00025b00a5a5")));
        assertEquals(BluetoothStatus.IN_PROGRESS, status);
        // the vendor channel starts its plugin after the version is known; a packet sent before is dropped
        waitFor(() -> f_2.getGaiaManager().dependencies.gaiaVersion == 3
                && f_2.getConnection().version == 3L && plugin.state.get() == PluginState.STARTED);
        // waitFor returns quietly on timeout, so these assertions are what actually fail if
        // discovery never finished.
        assertEquals(3, f_2.getGaiaManager().dependencies.gaiaVersion);
        assertEquals(3L, f_2.getConnection().version);

        // read the battery
        plugin.send(new CommandHeader(0x0A2A, 2, PacketType.COMMAND, 5, new byte[0]));
        waitFor(() -> plugin.received.size() >= 1);
        CommandHeader battery = plugin.received.get(0);
        assertEquals(PacketType.RESPONSE, battery.header.type);
        // The payload is compared byte for byte with what the shadowed device answers for command
        // 5 of feature 2.
        assertArrayEquals(new byte[] {0x0F, (byte) 0xA0, 0x0F, (byte) 0xA0}, battery.payload);

        // set a value (command 0): the device answers, notifies the new value of its get (command 1) and keeps it
        plugin.send(new CommandHeader(0x0A2A, 3, PacketType.COMMAND, 0, new byte[] {1}));
        // Three packets in all: the battery response, then the set's response and the notification
        // of the new value.
        waitFor(() -> plugin.received.size() >= 3);
        assertEquals(PacketType.RESPONSE, plugin.received.get(1).header.type);
        assertEquals(PacketType.NOTIFICATION, plugin.received.get(2).header.type);
        assertArrayEquals(new byte[] {1}, plugin.received.get(2).payload);
        Earbud earbud = ShadowEarbudDevice.lastEarbud;
        // value(3, 1) reads what the device keeps for feature 3 and its get command 1, matching
        // the feature used in the set command.
        assertArrayEquals(new byte[] {1}, earbud.value(3, 1));
    }
}
