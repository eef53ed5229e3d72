package app.packet;

/**
 * Base class of the packets.
 */
public abstract class Packet {

    /**
     * The ID of the packet.
     */
    public final int packetId;

    /**
     * The ID is fixed at construction; subclasses define validity.
     */
    public Packet(final int packetId) {
        this.packetId = packetId;
    }

    /**
     * Checks if the packet is valid.
     *
     * @return {@code true} if the packet is valid, otherwise {@code false}.
     */
    public abstract boolean isValid();

}
