package app.command;

/**
 * The GET response of the connectivity state (feature 2, command 17: commands.StatePacket) under
 * the name the packet router (MultiplexConsumer) gives it.
 */
public interface DetailCommand extends CommandPacket {
}
