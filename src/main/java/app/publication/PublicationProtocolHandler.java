package app.publication;

import app.publication.manager.PublicationManager;
import app.service.ManagerProvider;
import app.transport.Connection;

import gaia.packet.GaiaPacket;

import jvm.Intrinsics;

import net.ixvevel.PacketHandler;

import plugin2.Channel;
import plugin2.Plugin;

import java.util.concurrent.locks.ReentrantLock;

public final class PublicationProtocolHandler extends Channel {
    public final PacketHandler publicationManager;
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
        // The shared manager is started only when this channel's vendor matches the one expected
        // for the reported version. Any other vendor leaves it stopped.
        Plugin manager = this.publicationManager;
        int vendorId = this.vendorId;
        // the expected vendor depends on the GAIA version
        if (gaiaVersion >= 3) {
            DeviceIdentity identity = DeviceIdentity.OLD;
            if (vendorId == 2602) {
                manager.start();
            }
        } else {
            DeviceIdentity identity = DeviceIdentity.OLD;
            if (vendorId == 1177) {
                manager.start();
            }
        }
    }

    @Override
    public final void onStopped() {
        this.publicationManager.stop();
    }

    public PublicationProtocolHandler(int vendor, Connection connection) {
        super(vendor, connection);
        // The shared publication manager is wrapped in a packet handler bound to this channel's
        // vendor and connection.
        PublicationManager manager = ManagerProvider.getPublicationManager();
        Intrinsics.checkNotNullExpressionValue(manager, "getPublicationManager(...)");
        this.publicationManager = new PacketHandler(vendor, connection, manager);
    }
}
