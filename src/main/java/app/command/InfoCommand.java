package app.command;

/**
 * The GET response of listening care (feature 3, command 1: commands.CodePacket) under the name
 * the packet router (MultiplexConsumer) gives it.
 */
public interface InfoCommand extends CommandPacket {
}
