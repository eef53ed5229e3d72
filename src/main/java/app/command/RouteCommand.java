package app.command;

/**
 * The GET response of clear voice (feature 3, command 11: commands.HashValuePacket) under the name
 * the packet router (MultiplexConsumer) gives it.
 */
public interface RouteCommand extends CommandPacket {
}
