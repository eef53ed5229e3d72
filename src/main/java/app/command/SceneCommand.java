package app.command;

/**
 * The GET response of the listening optimizer (feature 3, command 5: commands.ReplyPacket) under
 * the name the packet router (MultiplexConsumer) gives it.
 */
public interface SceneCommand extends CommandPacket {
}
