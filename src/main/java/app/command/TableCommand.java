package app.command;

/**
 * The GET response of the button pattern (feature 2, command 13: commands.TickPacket) under the
 * name the packet router (MultiplexConsumer) gives it.
 */
public interface TableCommand extends CommandPacket {
}
