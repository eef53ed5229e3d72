package app.scheduling;

/**
 * Schedules the later upload of stored transport events; TransportRuntime holds one.
 */
public interface WorkScheduler {
}
