package app.earbud.state;

/**
 * The status of the connected earbuds as last published; observers are told each time the
 * earbud state changes.
 */
public final class DeviceStatus {
}
