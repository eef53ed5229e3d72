package device;

/** A value of the device's properties: a switch of the device: on or off. */
public enum SwitchState {
    ON, OFF
}
