package app.frame;

/**
 * The vendor frames (every {@link app.packet.CommandPacket}, the app.frame packets) as the packet
 * router (MultiplexConsumer) names them: whether the frame checks out, and its data after the
 * header block.
 */
public interface PacketWrapper {
    boolean isValid();

    byte[] getPayload();
}
