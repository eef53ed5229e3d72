/*
 * Vendor channel that turns raw GAIA data into GaiaPackets for a PacketHandler built around the
 * app's PublicationManager. When the version fetcher starts it with the GAIA version, it starts
 * its handler only if its own vendor is the one expected for that version. It then records itself
 * in lastInstance, which the static send uses to route outgoing app packets.
 * registerVendorChannels creates one handler for the v3 vendor and one for the v1/v2 vendor on the
 * same connection.
 */
package app.publication;

import app.publication.manager.PublicationManager;
import M3.f_2;
import session.ConnectionContext;
import app.service.ManagerProvider;

import gaia.packet.GaiaPacket;

import jvm.Intrinsics;

import net.ixvevel.PacketHandler;

import plugin2.Channel;
import plugin2.Plugin;

import android.util.Log;

import app.packet.CommandPacket;
import app.packet.PacketWrapper;

import java.util.concurrent.locks.ReentrantLock;

public final class PublicationProtocolHandler extends Channel {
    public final PacketHandler publicationManager;
    /**
     * The most recently started channel, and the only route for send; it is null before any
     * channel starts.
     */
    public static PublicationProtocolHandler lastInstance;
    public static PublicationProtocolHandler pendingInstance;
    public static final ReentrantLock lock = new ReentrantLock();

    @Override
    public final void onData(byte[] data) {
        GaiaPacket packet = new GaiaPacket(data);
        this.publicationManager.onReceivePacket(packet);
    }

    @Override
    public final void onStarted(int gaiaVersion) {
        Plugin manager = this.publicationManager;
        int vendorId = this.vendor;
        // the expected vendor depends on the GAIA version
        if (gaiaVersion >= 3) {
            DeviceIdentity identity = DeviceIdentity.OLD;
            if (vendorId == 2602) {
                manager.start();
                lastInstance = this;
            }
        } else {
            DeviceIdentity identity = DeviceIdentity.OLD;
            if (vendorId == 1177) {
                manager.start();
                lastInstance = this;
            }
        }
    }

    @Override
    public final void onStopped() {
        // The identity check stops a non-active channel that is shutting down from clearing the
        // route of the one that is running.
        if (lastInstance == this) {
            lastInstance = null;
        }
        this.publicationManager.stop();
    }

    public PublicationProtocolHandler(int vendor, ConnectionContext connection) {
        super(vendor, connection);
        PublicationManager manager = ManagerProvider.getPublicationManager();
        Intrinsics.checkNotNullExpressionValue(manager, "getPublicationManager(...)");
        this.publicationManager = new PacketHandler(vendor, connection, manager);
    }

    /**
     * Sends an app packet through the started vendor channel: a v3 command as its GAIA v3 packet, a
     * v1/v2 frame as a GAIA packet of the channel's vendor. Nothing is sent while no channel runs.
     */
    public static void send(app.packet.Packet packet) {
        // Reading the static field once means a concurrent onStopped cannot turn it null between
        // the check and its use.
        PublicationProtocolHandler handler = lastInstance;
        if (handler == null) {
            Log.w("PublicationProtocolHandler", "[send] no vendor channel is started, dropped: " + packet);
            return;
        }
        plugin2.Packet raw;
        if (packet instanceof PacketWrapper) {
            raw = ((PacketWrapper) packet).packet;
        } else if (packet instanceof CommandPacket) {
            CommandPacket command = (CommandPacket) packet;
            // Only the low 16 bits of header.n become the command, so 0x10301 is sent as 0x0301.
            raw = new GaiaPacket(command.payload, handler.vendor, command.header.n & 0xFFFF);
        } else {
            Log.w("PublicationProtocolHandler", "[send] unexpected packet: " + packet);
            return;
        }
        handler.publicationManager.sendPacket(raw);
    }

    /**
     * Adds the app's vendor channels (GAIA v3 and v1/v2) to the prepared GAIA client.
     */
    public static void registerVendorChannels() {
        ConnectionContext connection = f_2.getConnection();
        f_2.getGaiaManager().registerHandler(new PublicationProtocolHandler(f_2.VENDOR_V3, connection));
        f_2.getGaiaManager().registerHandler(new PublicationProtocolHandler(f_2.VENDOR_V1V2, connection));
    }
}
