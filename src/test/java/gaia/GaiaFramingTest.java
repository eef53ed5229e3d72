/*
 * Checks GAIA framing in both directions. written() builds a connected RfcommClient by hand whose
 * Communicator writes through a running SendingThread into a ByteArrayOutputStream, sets the
 * connection's frame version, sends one packet through a started plugin and polls until the
 * expected number of bytes has been written. decode() pushes chunks through one FrameDecoder,
 * whose buffered state lets a frame split over chunks come out whole. The asserted layout is a
 * 0xFF start byte, the version, a flags byte and a length (two bytes when flags is 0x02), then
 * vendor, command and payload, plus a trailing XOR checksum when flags is 1.
 */
package gaia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.bluetooth3.ConnectionState;
import app.bluetooth3.Device;
import app.connection.DeviceEventListener;
import app.gaia.ErrorCode;
import app.protocol.CommandHeader;
import app.protocol.PacketType;
import app.rfcomm.RfcommClient;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;

import gaia.packet.AckCode;
import gaia.packet.GaiaPacket;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import plugin2.Packet;
import plugin2.Plugin;

import session.ConnectionContext;

import transport.Communicator;

/**
 * GAIA frames on the RFCOMM link: what a plugin writes for a v1/v2 and a v3 packet, and how the
 * reading side cuts a stream back into packets.
 */
public class GaiaFramingTest {

    /** A started plugin that records nothing; only its sending is used. */
    static final class SendingPlugin extends Plugin {
        /**
         * The vendor comes from the packet being sent, so plugin and packet always agree.
         */
        SendingPlugin(int vendor, ConnectionContext connection) {
            super(vendor, connection);
        }

        @Override
        public long getClock() {
            return 60000L;
        }

        @Override
        public void onSendResult(Packet packet, ErrorCode failure) {
        }

        @Override
        public void onPacketReceived(Packet response, Packet request) {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {
        }
    }

    /**
     * RfcommClient needs a listener; connection events play no part in these tests, so they are
     * dropped.
     */
    static final DeviceEventListener NO_LISTENER = new DeviceEventListener() {
        @Override
        public void onStateChanged(Device device, ConnectionState state) {
        }

        @Override
        public void onError(Device device, BluetoothStatus status) {
        }
    };

    /** Sends the packet through a connected link with the given frame version; returns the bytes written. */
    static byte[] written(long version, Packet packet, int expectedLength) throws Exception {
        // Collects the written frame; the same stream goes to both the Communicator and its
        // SendingThread.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        RfcommClient client = new RfcommClient(new Device("00:11:22:33:44:55", null), data -> { }, NO_LISTENER);
        // An empty input stream, since only the writing side is exercised here.
        Communicator communicator = new Communicator(new ByteArrayInputStream(new byte[0]), out, null, data -> { }, null);
        client.communicator = communicator;
        // The communicator and the CONNECTED state are set by hand in place of a real socket
        // connection.
        client.state.set(ConnectionState.CONNECTED);
        communicator.sender = new sending.SendingThread(out, communicator);
        // The sending thread writes asynchronously, hence the polling loop below.
        communicator.sender.start();
        ConnectionContext connection = new ConnectionContext(null);
        connection.link = client;
        // The frame version picks the layout: 1 gives the v1/v2 frame, 3 the v3 frame and 4 allows
        // the two-byte length.
        connection.version = version;
        SendingPlugin plugin = new SendingPlugin(packet.vendor, connection);
        // Started before sending, since packets sent before the plugin starts are dropped.
        plugin.start();
        plugin.send(packet);
        long end = System.currentTimeMillis() + 2000;
        // Polls for up to two seconds; on timeout it returns the short output so the array
        // assertion shows what was written.
        while (out.size() < expectedLength && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        plugin.stop();
        // Stopping the plugin and cancelling the thread keeps a sending thread from outliving the
        // test.
        communicator.sender.cancel();
        return out.toByteArray();
    }

    static List<byte[]> decode(byte[]... chunks) {
        // One decoder for all chunks, so bytes of an unfinished frame carry over from one feed to
        // the next.
        Communicator.FrameDecoder decoder = new Communicator.FrameDecoder();
        List<byte[]> frames = new java.util.ArrayList<>();
        for (byte[] chunk : chunks) {
            frames.addAll(decoder.feed(chunk, chunk.length));
        }
        return frames;
    }

    @Test
    public void v1v2PacketIsFramedAndReadBack() throws Exception {
        GaiaPacket request = new GaiaPacket(new byte[] {0x01, 0x02}, 0x000A, 0x0300);
        // 10 bytes: start, version, flags and length (4), vendor and command (4), payload (2).
        byte[] bytes = written(1, request, 10);
        // start of frame, version 1, no flags, payload length 2, vendor, command, payload
        assertArrayEquals(new byte[] {(byte) 0xFF, 1, 0, 2, 0x00, 0x0A, 0x03, 0x00, 0x01, 0x02}, bytes);

        List<byte[]> frames = decode(bytes);
        assertEquals(1, frames.size());
        // The decoder strips start, version, flags and length, so GaiaPacket parses vendor,
        // command and payload from what is left.
        GaiaPacket read = new GaiaPacket(frames.get(0));
        assertEquals(0x000A, read.vendor);
        assertEquals(0x0300, read.command);
        assertFalse(read.isAck);
        assertArrayEquals(new byte[] {0x01, 0x02}, read.payload);
    }

    @Test
    public void acknowledgementCarriesItsStatusAndMatchesItsRequest() {
        GaiaPacket request = new GaiaPacket(null, 0x000A, 0x0300);
        // The acknowledgement is built from the request, turned into bytes and parsed again, so
        // the round trip through bytes is tested.
        GaiaPacket ack = new GaiaPacket(new GaiaPacket(request, AckCode.COMMAND_NOT_SUPPORTED).toBytes());
        assertTrue(ack.isAck);
        // 0x8300 is the request's 0x0300 with the 0x8000 bit set, which marks an acknowledgement.
        assertEquals(0x8300, ack.getFeatureId());
        assertEquals(AckCode.COMMAND_NOT_SUPPORTED, ack.getAckCode());
        // The command id ignores the acknowledgement bit, which is how an acknowledgement is
        // matched to its request.
        assertEquals(request.getCommandId(), ack.getCommandId());
    }

    @Test
    public void v3PacketIsFramedAndReadBack() throws Exception {
        CommandHeader command = new CommandHeader(0x0A2A, 3, PacketType.COMMAND, 6, new byte[] {7});
        // 9 bytes: 4 of header, 2 of vendor, 2 of command, 1 of payload.
        byte[] bytes = written(3, command, 9);
        // version 3; command field = feature 3 << 9 | COMMAND << 7 | 6 = 0x0606
        assertArrayEquals(new byte[] {(byte) 0xFF, 3, 0, 1, 0x0A, 0x2A, 0x06, 0x06, 7}, bytes);

        CommandHeader read = CommandHeader.fromBytes(decode(bytes).get(0));
        assertEquals(0x0A2A, read.vendor);
        assertEquals(3, read.header.id);
        assertEquals(PacketType.COMMAND, read.header.type);
        assertEquals(6, read.header.code);
        assertArrayEquals(new byte[] {7}, read.payload);
    }

    @Test
    public void longV4PayloadUsesTheTwoByteLength() throws Exception {
        byte[] payload = new byte[300];
        Arrays.fill(payload, (byte) 0x5A);
        CommandHeader command = new CommandHeader(0x0A2A, 1, PacketType.COMMAND, 2, payload);
        // 309 bytes: start, version, flags and a two-byte length (5), vendor and command (4),
        // payload (300).
        byte[] bytes = written(4, command, 309);
        assertEquals(309, bytes.length);
        // Flags 0x02 announces the two-byte length, needed because 300 does not fit in one byte.
        assertEquals(0x02, bytes[2]);
        assertEquals(300, ((bytes[3] & 0xFF) << 8) | (bytes[4] & 0xFF));
        assertArrayEquals(payload, CommandHeader.fromBytes(decode(bytes).get(0)).payload);
    }

    @Test
    public void splitFrameIsKeptUntilItsEndComes() {
        byte[] frame = {(byte) 0xFF, 1, 0, 1, 0x00, 0x0A, 0x40, 0x03, 0x09};
        Communicator.FrameDecoder decoder = new Communicator.FrameDecoder();
        // The frame arrives as 3, 4 and 2 bytes; nothing comes out until its last byte is in.
        assertTrue(decoder.feed(Arrays.copyOfRange(frame, 0, 3), 3).isEmpty());
        assertTrue(decoder.feed(Arrays.copyOfRange(frame, 3, 7), 4).isEmpty());
        List<byte[]> frames = decoder.feed(Arrays.copyOfRange(frame, 7, 9), 2);
        assertEquals(1, frames.size());
        assertArrayEquals(new byte[] {0x00, 0x0A, 0x40, 0x03, 0x09}, frames.get(0));
    }

    @Test
    public void malformedBytesAreSkipped() {
        // A frame with length 0: 4 header bytes plus vendor 0x000A and command 0x0300.
        byte[] good = {(byte) 0xFF, 1, 0, 0, 0x00, 0x0A, 0x03, 0x00};
        // noise before a frame, a start byte with an unknown version, and a frame whose checksum is wrong
        byte[] noise = {0x12, 0x34};
        // Version 9 is unknown, so these bytes are dropped and decoding picks up again at the next
        // 0xFF.
        byte[] badVersion = {(byte) 0xFF, 9, 0, 0};
        byte[] badChecksum = {(byte) 0xFF, 1, 1, 0, 0x00, 0x0A, 0x03, 0x00, 0x55};
        byte[] checksummed = {(byte) 0xFF, 1, 1, 0, 0x00, 0x0A, 0x03, 0x01, 0};
        byte sum = 0;
        for (int i = 0; i < checksummed.length - 1; i++) {
            // The checksum is the XOR of every byte before it, start byte included: here 0xF7,
            // while badChecksum would need 0xF6 instead of its 0x55.
            sum ^= checksummed[i];
        }
        checksummed[checksummed.length - 1] = sum;

        List<byte[]> frames = decode(noise, badVersion, good, badChecksum, checksummed);
        // Of the five chunks only good and checksummed give frames; the checksum byte is not part
        // of the frame returned.
        assertEquals(2, frames.size());
        assertArrayEquals(new byte[] {0x00, 0x0A, 0x03, 0x00}, frames.get(0));
        assertArrayEquals(new byte[] {0x00, 0x0A, 0x03, 0x01}, frames.get(1));
    }
}
