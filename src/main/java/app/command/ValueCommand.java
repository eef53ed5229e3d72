package app.command;

/**
 * The GET response of the 3D sound field (feature 3, command 15: commands.ProbePacket) under the
 * name the packet router (MultiplexConsumer) gives it.
 */
public interface ValueCommand extends CommandPacket {
    /** The decoded value of a valid packet, or null. */
    Object getValue();
}
