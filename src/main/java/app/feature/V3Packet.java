package app.feature;

import app.protocol.CommandHeader;

import plugin2.Packet;

/**
 * A GAIA v3 packet of a standard feature as the feature plugins read it: the command id and the
 * data after the command field. The wire form is the {@link CommandHeader} it is made from, so
 * vendor, command field and payload are those of that packet.
 */
public abstract class V3Packet extends Packet {
    /** The packet as it is sent or was received. */
    public final CommandHeader packet;
    public final Header header;
    /** The payload; empty, never null, when the packet has none. */
    public final byte[] data;

    protected V3Packet(CommandHeader packet) {
        super(packet.vendor);
        this.packet = packet;
        this.header = new Header(packet.header.code);
        this.data = packet.payload != null ? packet.payload : new byte[0];
    }

    @Override
    public int getFeatureId() {
        return packet.getFeatureId();
    }

    @Override
    public int getCommandId() {
        return packet.getCommandId();
    }

    @Override
    public byte[] getPayload() {
        return data;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + packet + ")";
    }

    /**
     * The part of the command field the plugins switch on.
     */
    public static final class Header {
        /** The command id (or notification id) within the feature. */
        public final int command;

        public Header(int command) {
            this.command = command;
        }
    }
}
