package app.connection;

/**
 * Stands for a library internal that the merged class app.consumers.MultiplexConsumer carries:
 * the device a screen selects, as its kind 1 publishes it. Only that kind, which nothing in the app constructs, uses this.
 */
public final class ConnectionInfo {
}
