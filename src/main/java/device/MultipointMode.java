package device;

/** A value of the device's properties: multipoint connection: on or off. */
public enum MultipointMode {
    ON, OFF
}
