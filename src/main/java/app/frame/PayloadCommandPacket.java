package app.frame;

import app.packet.CommandPacket;

/**
 * Command packet with fixed group, command and sub-command identifiers. It is built either from a
 * raw payload or from a payload sent under a fixed parameter byte.
 */
public abstract class PayloadCommandPacket extends CommandPacket {

    /**
     * The GAIA group identifier.
     */
    public static final short groupValue = 0x4003;

    /**
     * The GAIA feature identifier.
     */
    public static final byte commandValue = 0x0B;

    /**
     * The GAIA command flags.
     */
    public static final byte subCommandValue = 0x0;

    public final short group;

    public final byte command;

    public final byte subCommand;

    /**
     * Constructor.
     *
     * @param version The protocol version.
     * @param payload The payload of the raw packet.
     */
    public PayloadCommandPacket(int version,short vendorId,byte[] payload) {
        super( version, vendorId,payload);
        group = groupValue;
        command = commandValue;
        subCommand = subCommandValue;
    }

    /**
     * Constructor.
     *
     * @param version The protocol version.
     * @param payload The payload of the raw packet.
     */
    public PayloadCommandPacket(int version,byte[] payload) {
       // The parameter byte is always WritePacket.commandCode, so callers choose only the payload.
       super( version, groupValue,commandValue,subCommandValue, WritePacket.commandCode, payload);
       group = groupValue;
       command = commandValue;
       subCommand = subCommandValue;
    }

    @Override
    public final short getOpcode() {
        return group;
    }

    @Override
    final public byte getSubcode() {
        return command;
    }

    @Override
    final public byte getFlags() {
        return subCommand;
    }
}
