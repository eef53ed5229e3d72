/*
 * Runs the whole GAIA path over piped streams, with the test playing the device: it reads the
 * client's first frame, answers it with a v1/v2 acknowledgement and then writes a v3 vendor frame.
 * The GaiaManager, the TransportManager and the RfcommClient are wired by hand, with the
 * connection context and data receiver taken from the manager's dependencies so that every part
 * shares them. Each step waits by polling, since the client reads and writes on its own threads.
 * Disconnecting at the end brings the GAIA version back to 0.
 */
package gaia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.bluetooth3.ConnectionState;
import app.bluetooth3.Device;
import app.bluetooth3.Transport;
import app.core.Dependencies;
import app.manager.GaiaManager;
import app.publication.manager.PublicationManager;
import app.rfcomm.RfcommClient;
import app.rfcomm.TransportManager;

import gaia.packet.GaiaPacket;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import static gaia.GaiaRoutingTest.waitFor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import plugin2.Channel;

import session.ConnectionContext;

import transport.Communicator;
import transport.DataReceiver;

/**
 * The whole GAIA path over a link: once connected, the client asks the device for its API version in
 * a v1/v2 frame; the device's acknowledgement starts the vendor channels with the GAIA version and
 * sets the frame version; the device's vendor data then reaches the channel of its vendor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GaiaLinkTest {

    /** Reads frames from the device side of the link until one comes. */
    static byte[] readFrame(InputStream in, Communicator.FrameDecoder decoder) throws Exception {
        byte[] buffer = new byte[256];
        while (true) {
            // Blocks until the client writes; only the count read is fed, and bytes of an
            // unfinished frame stay in the decoder until a later read completes it.
            int count = in.read(buffer);
            List<byte[]> frames = decoder.feed(buffer, count);
            if (!frames.isEmpty()) {
                return frames.get(0);
            }
        }
    }

    @Test
    public void versionDiscoveryStartsTheVendorChannelAndItsDataReachesIt() throws Exception {
        // Runnable::run delivers publications on the calling thread, so no executor has to be
        // drained.
        PublicationManager publications = new PublicationManager(Runnable::run);
        GaiaManager manager = new GaiaManager(publications);
        Dependencies dependencies = manager.dependencies;
        GaiaRoutingTest.RecordingChannel channel = new GaiaRoutingTest.RecordingChannel(0x0A2A);
        manager.registerHandler(channel);
        ConnectionContext connection = (ConnectionContext) dependencies.sessionResolver;
        // The transport passes received data to the manager's own receiver, so frames read from
        // the link reach the same dispatch path the channels are registered on.
        TransportManager transport = new TransportManager(publications, connection, (DataReceiver) dependencies.profileCallback);
        Device device = new Device("00:11:22:33:44:55", new Transport(UUID.fromString("00001107-d102-11e1-9b23-00025b00a5a5")));
        RfcommClient client = new RfcommClient(device, transport.receiver, transport);
        transport.o = client;
        // The connection context sends through this client, so the version request goes out over
        // the pipes.
        connection.link = client;

        PipedInputStream appIn = new PipedInputStream(4096);
        OutputStream deviceOut = new PipedOutputStream(appIn);
        PipedInputStream deviceIn = new PipedInputStream(4096);
        // Two pipes: what the device side writes arrives in appIn, what the client writes arrives
        // in deviceIn.
        OutputStream appOut = new PipedOutputStream(deviceIn);
        // Handing the client its streams connects it at once, and the version request follows
        // without further calls.
        client.onConnected(appIn, appOut, null);
        assertEquals(ConnectionState.CONNECTED, client.getState());

        Communicator.FrameDecoder decoder = new Communicator.FrameDecoder();
        GaiaPacket request = new GaiaPacket(readFrame(deviceIn, decoder));
        assertEquals(0x000A, request.vendor);
        // Command 0x0300 to vendor 0x000A is the API version request; its acknowledgement is
        // command 0x8300.
        assertEquals(0x0300, request.command);

        // acknowledgement: status success, protocol version 3, API 3.0
        deviceOut.write(new byte[] {(byte) 0xFF, 1, 0, 4, 0x00, 0x0A, (byte) 0x83, 0x00, 0, 3, 3, 0});
        // A v1/v2 frame: start, version 1, flags 0, length 4, vendor 0x000A, command 0x8300, then
        // status and version bytes.
        deviceOut.flush();
        // Channel start and frame version change separately, so both are awaited before asserting.
        waitFor(() -> channel.startedWith == 3 && connection.version == 3L);
        assertEquals(3, channel.startedWith);
        assertEquals(3, dependencies.gaiaVersion);
        assertEquals(3L, connection.version);

        byte[] vendorData = {0x0A, 0x2A, 0x06, (byte) 0x86, 9};
        deviceOut.write(new byte[] {(byte) 0xFF, 3, 0, 1, 0x0A, 0x2A, 0x06, (byte) 0x86, 9});
        // The same body in a v3 frame; the channel gets it with the 4 header bytes removed, equal
        // to vendorData.
        deviceOut.flush();
        waitFor(() -> !channel.data.isEmpty());
        assertArrayEquals(vendorData, channel.data.get(0));

        client.disconnect();
        waitFor(() -> client.getState() == ConnectionState.DISCONNECTED);
        assertEquals(ConnectionState.DISCONNECTED, client.getState());
        // The version reset after disconnect is also awaited, as it follows the state change
        // asynchronously.
        waitFor(() -> dependencies.gaiaVersion == 0);
        assertTrue(dependencies.gaiaVersion == 0);
    }
}
