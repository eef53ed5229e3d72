package app.runtime;

/**
 * The component that builds the transport runtime; TransportRuntime's logger is named after it.
 */
public interface TransportComponent {
}
