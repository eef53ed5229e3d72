package app.transport;

/**
 * Something that schedules transport events; TransportRuntime is one.
 */
public interface EventScheduler {
}
