package gaia.packet;

import java.util.Arrays;

import plugin2.Packet;

/**
 * A GAIA v1/v2 packet: vendor (2 bytes), command (2 bytes, bit 15 set on acknowledgements) and
 * payload. The payload of an acknowledgement starts with its {@link AckCode}.
 */
public final class GaiaPacket extends Packet {
    public static final int ACK_MASK = 0x8000;
    public static final int COMMAND_MASK = 0x7FFF;
    /** Notification command: the device reports an event. */
    public static final int NOTIFICATION_COMMAND = 0x4003;
    /** The packet type bits of a GAIA v3 command field. */
    public static final int V3_TYPE_MASK = 0x0180;

    /** The command without the acknowledgement bit. */
    public final int command;
    public final byte[] payload;
    public final boolean isAck;

    /**
     * Parses vendor, command and payload, as they follow the frame header. Missing bytes read as 0.
     */
    public GaiaPacket(byte[] data) {
        super(data != null && data.length >= 2 ? ((data[0] & 0xFF) << 8) | (data[1] & 0xFF) : 0);
        int value = data != null && data.length >= 4 ? ((data[2] & 0xFF) << 8) | (data[3] & 0xFF) : 0;
        this.command = value & COMMAND_MASK;
        this.payload = data != null && data.length > 4 ? Arrays.copyOfRange(data, 4, data.length) : new byte[0];
        this.isAck = (value & ACK_MASK) != 0;
    }

    /**
     * A request or notification; a null payload is empty.
     */
    public GaiaPacket(byte[] payload, int vendor, int command) {
        super(vendor);
        this.command = command & COMMAND_MASK;
        this.payload = payload != null ? payload : new byte[0];
        this.isAck = (command & ACK_MASK) != 0;
    }

    /**
     * The acknowledgement of packet with the given status.
     */
    public GaiaPacket(GaiaPacket packet, AckCode ackCode) {
        this(new byte[] {(byte) ackCode.code}, packet.vendor, packet.command | ACK_MASK);
    }

    public AckCode getAckCode() {
        return isAck && payload.length > 0 ? AckCode.fromCode(payload[0] & 0xFF) : AckCode.UNKNOWN;
    }

    /**
     * The command as sent: with the acknowledgement bit on acknowledgements.
     */
    @Override
    public int getFeatureId() {
        return isAck ? command | ACK_MASK : command;
    }

    /**
     * The key a request and its reply share: the command without the acknowledgement bit and without
     * the two bits that hold the packet type when the packet carries GAIA v3 data.
     */
    @Override
    public int getCommandId() {
        return command & ~V3_TYPE_MASK;
    }

    @Override
    public byte[] getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return String.format("GaiaPacket{vendor=0x%04X, command=0x%04X, payload=%s}", vendor, getFeatureId(), Arrays.toString(payload));
    }
}
