package app.command;

/**
 * A response the packet router (MultiplexConsumer) publishes by its value. Which response of the
 * vendor channel it is has not been worked out: no packet class implements it yet, so that branch
 * of the router does not match.
 */
public interface SetupCommand extends CommandPacket {
    /** The decoded value of a valid packet, or null. */
    Object getValue();
}
