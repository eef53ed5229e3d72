package app.command;

/**
 * A response the packet router (MultiplexConsumer) publishes by its value: the GET response of
 * gaming mode (feature 3, command 7: commands.ClearPacket), published to the gaming-mode store.
 */
public interface ToggleCommand extends CommandPacket {
    /** The decoded value of a valid packet, or null. */
    Object getValue();
}
