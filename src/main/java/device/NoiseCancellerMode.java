package device;

/** A value of the device's properties: the noise canceller of the device: on or off. */
public enum NoiseCancellerMode {
    ON, OFF
}
