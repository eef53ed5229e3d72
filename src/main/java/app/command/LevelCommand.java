package app.command;

/**
 * The GET response of the voice prompt type (feature 2, command 15: commands.TokenPacket) under
 * the name the packet router (MultiplexConsumer) gives it.
 */
public interface LevelCommand extends CommandPacket {
}
