package app.command;

/**
 * A packet the packet router (MultiplexConsumer) decodes as a SensorType and publishes to its
 * select store. Which response of the vendor channel it is has not been worked out: no packet
 * class implements it yet, so that branch of the router does not match.
 */
public interface GainCommand extends CommandPacket {
}
