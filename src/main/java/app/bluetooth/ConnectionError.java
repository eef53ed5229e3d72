/*
 * Reasons a Bluetooth connection attempt can fail, ending in catch-all UNKNOWN.
 */
package app.bluetooth;

public enum ConnectionError {
    NO_BLUETOOTH,
    DISCOVERY_FAILED,
    NO_LOCATION,
    NO_PERMISSIONS,
    UNKNOWN
}
