package app.dispatch;

/**
 * Hands transport work to the place it runs; TransportRuntime holds one and its users cast it to the
 * dispatcher kind they need.
 */
public interface EventDispatcher {
}
