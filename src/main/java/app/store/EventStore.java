package app.store;

/**
 * Persists transport events until they are uploaded; TransportRuntime holds one.
 */
public interface EventStore {
}
