/*
 * Four connection states: two settled and two in transition.
 */
package app.bluetooth3;

public enum ConnectionState {
    DISCONNECTED, CONNECTING, CONNECTED, DISCONNECTING
}
