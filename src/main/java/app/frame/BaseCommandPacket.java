package app.frame;

import app.packet.CommandPacket;

/**
 * Its single constructor takes a parameter byte and sets group, command and sub-command to the
 * class constants. The getters return those fixed values.
 */
public abstract class BaseCommandPacket extends CommandPacket {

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
    public BaseCommandPacket(int version, byte paramByte, byte[] payload) {
        // The parameter byte is passed together with the three default identifiers.
        super(version, groupValue, commandValue, subCommandValue, paramByte, payload);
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
